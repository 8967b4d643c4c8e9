// Glide's resource (renamed): get() is the value it holds.
package engine

interface ResourceHolder {
    fun get(): Any
}
