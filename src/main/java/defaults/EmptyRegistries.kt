/*
 * Holds one SerializerRegistry, built with no arguments and shared by every caller.
 */
package defaults

import registry.SerializerRegistry

object EmptyRegistries {
    @JvmField
    val EMPTY = SerializerRegistry()
}
