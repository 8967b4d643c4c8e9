package containers

/**
 * The double-ended queue that the char-array pool keeps its free arrays in.
 */
typealias BufferDeque<E> = kotlin.collections.ArrayDeque<E>
