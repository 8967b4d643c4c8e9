// Stand-in for Google Mobile Ads' AdRequest under a renamed package: it carries the request details.
package ads

class AdRequestHolder(@JvmField val details: Any? = null)
