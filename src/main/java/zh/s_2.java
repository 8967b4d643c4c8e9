/*
 * Static setup that sets a to 0 and builds coroutine stack-trace names. It creates a
 * StackTraceElement for a _COROUTINE. boundary class named after a.a_2. It then looks up the
 * canonical names of dh.a_2 and s_2, using fixed Kotlin class names instead when xg.i_2.a is
 * non-null for the lookup result.
 */
package zh;

import a.a_2;

public abstract class s_2 {
	public static final int a;

	static {
		a = 0;
		Throwable exception = new Exception();
		String simpleName = a_2.class.getSimpleName();
		// Element 0 is the frame of this static initializer, which supplies the file name and line
		// number used.
		StackTraceElement boundaryElement = exception.getStackTrace()[0];
		new StackTraceElement("_COROUTINE.".concat(simpleName), "_", boundaryElement.getFileName(), boundaryElement.getLineNumber());
		Object baseContinuationName;
		try {
			baseContinuationName = dh.a_2.class.getCanonicalName();
		} catch (Throwable failure) {
			baseContinuationName = com.bumptech.glide.c_2.f(failure);
		}
		String baseContinuationClass = (String) (xg.i_2.a(baseContinuationName) != null
				? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
				: baseContinuationName);
		Object recoveryName;
		try {
			recoveryName = s_2.class.getCanonicalName();
		} catch (Throwable failure) {
			recoveryName = com.bumptech.glide.c_2.f(failure);
		}
		String recoveryClass = (String) (xg.i_2.a(recoveryName) != null
				? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
				: recoveryName);
	}
}
