// Obfuscated name of kotlinx.coroutines' Job as the leftovers cancel it: b(cause).
package uh;

import java.util.concurrent.CancellationException;

public interface w0_2 {
    void b(CancellationException cause);
}
