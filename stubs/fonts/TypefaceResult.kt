// androidx.core's font request result (renamed): status 0 carries the typeface.
package fonts

class TypefaceResult(@JvmField val typeface: Any?, @JvmField val status: Int)
