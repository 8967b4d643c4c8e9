package registry

/**
 * The serializers known beyond the built-in ones, by type.
 */
class SerializerRegistry(val serializers: Map<Class<*>, Any> = emptyMap())
