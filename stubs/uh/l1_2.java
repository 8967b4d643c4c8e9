// Obfuscated name of kotlinx.coroutines' ThreadContextElement.
package uh;

import kotlinx.coroutines.ThreadContextElement;

public interface l1_2 extends ThreadContextElement<Object> {
}
