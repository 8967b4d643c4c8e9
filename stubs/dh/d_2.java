// Obfuscated name of Kotlin's CoroutineStackFrame.
package dh;

public interface d_2 {
    d_2 getCallerFrame();
}
