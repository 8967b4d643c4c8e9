// Obfuscated name of kotlinx.coroutines' CoroutineDispatcher: t(context, block) dispatches, and the
// dispatcher is itself a context element, handed on to kotlinx's dispatcher.
package uh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class u_2 extends CoroutineDispatcher implements bh.k {
    public abstract void t(bh.k context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        t(context instanceof bh.k ? (bh.k) context : this, block);
    }
}
