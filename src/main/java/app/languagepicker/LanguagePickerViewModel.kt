/*
 * Builds the rows for a language picker screen and keeps them in step with taps. applySelection
 * chooses the source options from the remote language config. It then marks either a preselected
 * option or a highlighted one and hands the result to buildItems. buildItems stores that list in
 * allLanguages and publishes a flattened list of headers and country rows to languages.
 * onModelChanged derives each new state from allLanguages, so applySelection must run first or
 * every rebuild starts from an empty list.
 */
package app.languagepicker

import androidx.fragment.app.g0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.o_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import config.LanguageConfig
import languagemodel.LanguageFilterItem
import languagemodel.LanguageItem
import languagemodel.LanguageListItem
import languagemodel.LanguageOption
import languagemodel.LanguageSelectedItem
import languagemodel.LanguageVariant
import repository.RemoteConfig

class LanguagePickerViewModel(
    val configRepository: RemoteConfig,
) : ViewModel() {

    /**
     * Flattened rows: one header per option, followed by its country rows when that option is
     * expanded.
     */
    val languages   = MutableLiveData<List<LanguageListItem>>()
    /**
     * Starts empty; it is set to the tapped row's text after every tap except an expand toggle.
     */
    val searchQuery = MutableLiveData("")

    /**
     * Holds the last option list passed to buildItems; every later selection or toggle is derived
     * from it.
     */
    val allLanguages = ArrayList<LanguageOption>()
    var filterMode   = 0
    /**
     * Read once at construction; applySelection treats a null config as single-select with no
     * rules.
     */
    var languageConfig: LanguageConfig? = configRepository.languageConfig()

    /**
     * Country rows carry the parent option's code but the country's own key, and onModelChanged
     * matches on that key for LanguageItem taps.
     */
    fun buildItems(list: List<LanguageOption>) {
        allLanguages.clear()
        allLanguages.addAll(list)

        languages.value = list.flatMap { option ->
            if (option.expanded) {
                val countryItems = option.country.map { country ->
                    LanguageItem(
                        iconRes    = country.iconRes,
                        label      = country.name,
                        code       = option.code,
                        key = country.key,
                        isSelected = country.isSelected
                    )
                }
                arrayListOf(option.toListItem()).also { it.addAll(countryItems) }.toList()
            } else {
                listOf(option.toListItem())
            }
        }
    }

    fun applySelection(selectedCode: String?, selectedCountryKey: String?) {
        val config = languageConfig

        val list = ArrayList<LanguageOption>()
        // Multi-select keeps all eight defaults and attaches regional variants by lowercased code;
        // hi, fr and de get an empty list and so stay flat.
        if (config?.isMultiSelect() == true) {
            defaultLanguages().forEach { language ->
                val languageCode = language.code.lowercase()

                val regions = when (languageCode) {
                    "en" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_us, name = "American"),
                        LanguageVariant(iconRes = R.drawable.ic_language_en, name = "British"),
                        LanguageVariant(iconRes = R.drawable.ic_language_hi, name = "Indian")
                    )

                    "es" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_es, name = "Spanish"),
                        LanguageVariant(iconRes = R.drawable.ic_language_mexico, name = "Mexican")
                    )

                    "ja" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_jp, name = "Japanese")
                    )

                    "ko" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_ko, name = "Korean")
                    )

                    "ru" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_ukraina, name = "Surzhyk"),
                        LanguageVariant(iconRes = R.drawable.ic_language_belarus, name = "Trasianka"),
                        LanguageVariant(iconRes = R.drawable.ic_language_russian, name = "Pidgin"),
                        LanguageVariant(iconRes = R.drawable.ic_language_russian, name = "Russian")
                    )

                    "pt" -> listOf(
                        LanguageVariant(iconRes = R.drawable.ic_language_pt, name = "Portuguese"),
                        LanguageVariant(iconRes = R.drawable.ic_language_eu, name = "EU"),
                        LanguageVariant(iconRes = R.drawable.ic_language_brazin, name = "Brazil")
                    )

                    else -> emptyList()
                }

                list.add(
                    language.copy(
                        country = regions
                    )
                )
            }
        } else {

            // Single-select keeps only the defaults named in the comma-separated text, in that
            // order. For example "JA,xx,en" lowercases to ja, xx, en and yields Japanese then
            // English. A null config or empty text splits to one blank code, matches nothing and
            // falls back to all defaults.
            val fetchedLangs = config?.queryText() ?: ""
            val matchedLangs = fetchedLangs.lowercase().split(",").let { codes ->
                val defaults = defaultLanguages()
                val found    = codes.mapNotNull { code -> defaults.find { it.code == code } }
                found.ifEmpty { defaults }
            }
            list.addAll(matchedLangs)
        }

        val rules    = config?.rules()

        // A 1-based row position; when the rules give none, 2 targets the second option.
        var showHighlight = rules?.preferredIndex() ?: 2

        var showFilter = if(rules?.isPreferred() == true && filterMode <= 1) 1 else 0

        // Together with the line above, this leaves showFilter at 0 only when the rules are
        // preferred and filterMode is above 1; in every other case it is 1.
        showFilter = if(rules?.isPreferred() ==  true && showFilter == 0) 0 else 1

        // The highlight is only shown when the config marks it exclusive
        if(rules?.isExclusive() != true || showFilter == 0){
            showHighlight = -1
        }

        val selectedIndex = list.indexOfFirst { it.code == selectedCode }

        // A preselected option wins over the highlight: the highlight branch runs only when
        // selectedCode is null or matches no option.
        if (selectedCode != null && selectedIndex >= 0) {
            val item = list[selectedIndex]
            if (item.country.isEmpty()) {
                list[selectedIndex] = item.copy(
                    variant = item.variant.copy(isSelected = true)
                )
            } else {
                // Countries are matched by name against selectedCountryKey, not by key, and the
                // option is expanded so its country rows are shown.
                val updatedCountry = item.country.map { country ->
                    country.copy(isSelected = country.name == selectedCountryKey)
                }
                list[selectedIndex] = item.copy(
                    country = updatedCountry,
                    expanded = true
                )
            }

            // Only this branch passes the list through sortedWith and W before building rows.
            buildItems(yg.m_2.W(list.sortedWith(o_2(6))).toList())
        } else if (showHighlight > 0 && showHighlight <= list.size) {
            // Converts the 1-based position to an index; for example, showHighlight 2 on a list of
            // five marks list[1]. Values of 0, -1 or above the list size skip this branch.
            list[showHighlight - 1] = list[showHighlight - 1].copy(
                isHighlighted = true
            )

            buildItems(list.toList())
        }  else {
            buildItems(list.toList())
        }
    }

    fun findFirstOption(): LanguageOption? {
        // Scans in list order and returns the first option with either its own variant or any
        // country selected; it returns null if nothing is selected.
        for (option in allLanguages) {
            if (option.variant.isSelected)
                return option
            if (option.country.any { it.isSelected })
                return option
        }
        return null
    }

    fun getSelectedLabel(): String? {
        val first = findFirstOption()
        if(first == null) return null
        return first.let {
            // The option's own variant name takes precedence over a selected country's name.
            if (it.variant.isSelected) return it.variant.name
            return it.country.firstOrNull { c -> c.isSelected }?.name
        }
    }

    fun isFilterOn(): Boolean{
        return filterMode == 1
    }

    fun onModelChanged(model: LanguageListItem) {
        if (model is LanguageFilterItem) {
            // Selecting a whole language clears every country selection so only one choice stays
            // marked; every kind of tap also drops isHighlighted.
            val updated = allLanguages.map { option ->
                option.copy(
                    variant = option.variant.copy(isSelected = option.key == model.key),
                    country = option.country.map { it.copy(isSelected = false) },
                    isHighlighted = false
                )
            }
            buildItems(updated)

        } else if (model is LanguageSelectedItem) {
            val updated = allLanguages.map { option ->
                option.copy(
                    expanded = if (option.key == model.code) !option.expanded else option.expanded,
                    isHighlighted = false
                )
            }
            buildItems(updated)

        } else if(model is LanguageItem){
            val updated = allLanguages.map { option ->
                option.copy(
                    variant = option.variant.copy(isSelected = false),
                    country = option.country.map { it.copy(isSelected = it.key == model.key) },
                    isHighlighted = false
                )
            }
            buildItems(updated)
        } else {
            throw g0_2()
        }

        // Expand toggles leave searchQuery untouched.
        if(model !is LanguageSelectedItem)
            searchQuery.value = model.text()
    }

    companion object {
        /**
         * Builds a new list of eight options in fixed order on each call, and every call site
         * shown copies from it.
         */
        fun defaultLanguages(): List<LanguageOption> = listOf(
            LanguageOption(name = "Spanish", code = "es",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_es, name = "Española")),

            LanguageOption(name = "Portuguese", code = "pt",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_pt, name = "Português")),

            LanguageOption(name = "Japanese", code = "ja",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_jp, name = "日本語")),

            LanguageOption(name = "Korean", code = "ko",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_ko, name = "한국인")),

            LanguageOption(name = "Hindi", code = "hi",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_hi, name = "हिन्दी")),

            LanguageOption(name = "French", code = "fr",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_fr, name = "Français")),

            LanguageOption(name = "German", code = "de",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_de, name = "Deutsch")),

            LanguageOption(name = "English", code = "en",
                variant = LanguageVariant(iconRes = R.drawable.ic_language_en, name = "English")),
        )
    }
}
