/*
 * Holds one bh.k context, returns it from n, and shows it in toString as a CoroutineScope.
 */
package zh;

import uh.w_2;

public final class c_2 implements w_2 {
	public final bh.k a;

	public c_2(bh.k context) {
		this.a = context;
	}

	@Override
	public final bh.k n() {
		return this.a;
	}

	@Override
	public final String toString() {
		return "CoroutineScope(coroutineContext=" + a + ')';
	}
}
