package databinding

/** The language settings binding under the name its inflater uses. */
typealias LanguageSettingBinding = ActivityLanguageSettingBinding
