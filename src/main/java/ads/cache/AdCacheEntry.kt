package ads.cache

/** One remote list of app versions in which ads are blocked. */
class AdCacheEntry(@JvmField val versions: List<String>)
