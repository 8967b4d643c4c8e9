/*
 * Pairs app and server language codes with country code and name.
 */
package app.explore

data class LanguageRegion(
    val languageCodeApp: String ="",
    @JvmField val languageCodeServer: String="",
    val countryCode: String="",
    val languageCountryCode: String ="",
    val countryName : String="")
