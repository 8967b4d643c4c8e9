package ui.model

import ic.b_2

/**
 * Paging state of a home tab page: the key of the next page and whether one follows.
 */
data class DramaMeta(
    @b_2("next") val nextKey: String? = null,
    @b_2("has_more") val hasNext: Boolean? = null
)
