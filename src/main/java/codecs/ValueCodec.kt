package codecs

/**
 * How a value of type T goes to and from JSON: [descriptor] is its Java type.
 */
class ValueCodec<T>(@JvmField val descriptor: Class<T>)
