// Obfuscated comparator name of the app's sort orders (R8 merged them). Kind 6 puts the language
// options holding the selection first; kind 10 orders the video qualities, (label, bitrate) pairs,
// from the highest bitrate down.
package androidx.recyclerview.widget

import languagemodel.LanguageOption

class o_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> selected(b as LanguageOption).compareTo(selected(a as LanguageOption))
        10 -> ((b as Pair<*, *>).second as Int).compareTo((a as Pair<*, *>).second as Int)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }

    private fun selected(option: LanguageOption) = option.variant.isSelected || option.country.any { it.isSelected }
}
