// Stand-in for a loaded Google Mobile Ads ad, renamed: the request details it was loaded for.
package adresult

class LoadedAd(@JvmField val details: Any?)
