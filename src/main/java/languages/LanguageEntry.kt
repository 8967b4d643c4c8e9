package languages

/**
 * A row of the language list: a language whose regions open below it, a language chosen on its
 * own, or one of the regions.
 */
sealed class LanguageEntry {
    abstract fun key(): String

    /** The label the row stands for once chosen. */
    abstract fun text(): String
}

/** A language with regions; flags are the regions' flags, code the language it opens. */
data class LanguageParentWithChild(
    val showAnimation: Boolean,
    val iconRes: Int,
    val name: String,
    val region: String,
    val flags: List<Int>,
    val code: String
) : LanguageEntry() {
    override fun key() = code
    override fun text() = region
}

/** A language chosen as a whole; key tells it apart. */
data class LanguageParentWithoutChild(
    val showAnimation: Boolean,
    val iconRes: Int,
    val name: String,
    val region: String,
    val isSelected: Boolean,
    val key: String
) : LanguageEntry() {
    override fun key() = key
    override fun text() = region
}

/** A region of the language code. */
data class LanguageItem(
    val iconRes: Int,
    val label: String,
    val code: String,
    val key: String,
    val isSelected: Boolean
) : LanguageEntry() {
    val name get() = label
    val flagRes get() = iconRes
    override fun key() = key
    override fun text() = label
}
