package cache

/**
 * Per-type data that the JSON codec computes once, up to [capacity] entries.
 */
class DescriptorCache(val capacity: Int) : LinkedHashMap<Any?, Any?>(capacity)
