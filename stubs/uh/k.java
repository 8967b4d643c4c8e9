// Obfuscated name of kotlinx.coroutines' CancellableContinuation, resumed with Unit after a delay.
package uh;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface k extends Continuation<Unit> {
}
