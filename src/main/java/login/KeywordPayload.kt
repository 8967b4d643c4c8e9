package login

import serialization.Json

/**
 * Fields start empty and are mutable, so callers assign them after construction.
 */
class KeywordPayload {

    @Json("keyword") var keyword: String = ""

    @Json("next") var next: String = ""
}
