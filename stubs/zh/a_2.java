// Obfuscated kotlinx.coroutines thread-context helpers: l applies a ThreadContextElement's state
// and returns what g needs to put it back; h resumes a continuation with a result.
package zh;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ThreadContextElement;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}

    public static Object l(bh.k context, Object threadKey) {
        if (!(threadKey instanceof ThreadContextElement)) return null;
        ThreadContextElement element = (ThreadContextElement) threadKey;
        return new Object[]{element, element.updateThreadContext(context)};
    }

    public static void g(bh.k context, Object saved) {
        if (saved instanceof Object[]) {
            Object[] pair = (Object[]) saved;
            ((ThreadContextElement) pair[0]).restoreThreadContext(context, pair[1]);
        }
    }

    public static void h(Object continuation, Object result) {
        ((Continuation<Object>) continuation).resumeWith(result);
    }
}
