// A serialization library's generated class descriptor, renamed: the element names and each
// element's own descriptor, as the app's describing callback reads them.
package serial

interface GeneratedDescriptor {
    val elementNames: List<String>

    fun elementDescriptor(index: Int): GeneratedDescriptor

    fun serialName(): String
}
