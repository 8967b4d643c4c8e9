package androidx.recyclerview.widget

import languagemodel.LanguageOption

/** Merged comparator; kind 6 puts the language options holding the selection first. */
class o_2(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> selected(b as LanguageOption).compareTo(selected(a as LanguageOption))
        else -> throw IllegalStateException("No comparator of kind $kind")
    }

    private fun selected(option: LanguageOption) = option.variant.isSelected || option.country.any { it.isSelected }
}
