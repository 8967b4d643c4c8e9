// androidx.core's font request result (renamed): status 0 carries the typeface. It sits beside FontCallback:
// a package named fonts on the class path would hide the font files of Robolectric's native runtime.
package fontrequest

class TypefaceResult(@JvmField val typeface: Any?, @JvmField val status: Int)
