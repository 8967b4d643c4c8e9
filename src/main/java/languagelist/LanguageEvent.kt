package languagelist

/** The rows of the language list as the screens' callbacks receive them. */
typealias LanguageEvent = languages.LanguageEntry
typealias DropEvent = languages.LanguageParentWithChild
typealias LanguageItem = languages.LanguageItem
