package jsonformat

/**
 * The kind of JSON container being written or read.
 */
enum class ContainerMode {
    OBJ
}
