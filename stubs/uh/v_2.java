// Obfuscated name of the key of kotlinx.coroutines' Job in a coroutine context.
package uh;

public final class v_2 {
    public static final Object b = kotlinx.coroutines.Job.Key;

    private v_2() {}
}
