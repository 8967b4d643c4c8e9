package languagemodel

import languages.LanguageParentWithChild
import languages.LanguageParentWithoutChild

typealias LanguageListItem = languages.LanguageEntry
typealias LanguageFilterItem = LanguageParentWithoutChild
typealias LanguageSelectedItem = LanguageParentWithChild
typealias LanguageItem = languages.LanguageItem

/** A language or one of its regions; key tells the regions apart. */
data class LanguageVariant(val iconRes: Int, val name: String, val isSelected: Boolean = false, val key: String = name)

/** A language offered in the picker, with the regions it opens (country) when it has any. */
data class LanguageOption(
    val name: String,
    val code: String,
    val variant: LanguageVariant,
    val country: List<LanguageVariant> = emptyList(),
    val expanded: Boolean = false,
    val isHighlighted: Boolean = false,
    val key: String = code
) {
    /** The language's own row; a language with regions shows the chosen region, else its own name. */
    fun toListItem(): LanguageListItem =
        if (country.isEmpty()) {
            LanguageParentWithoutChild(isHighlighted, variant.iconRes, name, variant.name, variant.isSelected, key)
        } else {
            LanguageParentWithChild(
                isHighlighted, variant.iconRes, name,
                country.firstOrNull { it.isSelected }?.name ?: variant.name, country.map { it.iconRes }, key
            )
        }
}
