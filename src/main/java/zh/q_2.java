/*
 * Wraps continuation d with the given context, and d serves as the caller frame when it is a
 * dh.d_2. k resumes d directly with y_2.n(state), while j passes the same value along with o(d) to
 * a_2.h.
 */
package zh;

import uh.y_2;

public class q_2 extends uh.a_2 implements dh.d_2 {
	public final kotlin.coroutines.Continuation<Object> d;

	public q_2(kotlin.coroutines.Continuation<Object> delegate, bh.k context) {
		super(context, true);
		this.d = delegate;
	}

	@Override
	public final boolean G() {
		return true;
	}

	@Override
	public final dh.d_2 getCallerFrame() {
		kotlin.coroutines.Continuation<Object> delegate = this.d;
		if (delegate instanceof dh.d_2) {
			return (dh.d_2) delegate;
		} else {
			return null;
		}
	}

	@Override
	public void j(Object state) {
		a_2.h(com.bumptech.glide.d_2.o(this.d), y_2.n(state));
	}

	@Override
	public void k(Object state) {
		d.resumeWith(y_2.n(state));
	}
}
