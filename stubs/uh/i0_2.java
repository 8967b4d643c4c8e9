// Obfuscated name of kotlinx.coroutines' DisposableHandle.
package uh;

public interface i0_2 {
    void dispose();
}
