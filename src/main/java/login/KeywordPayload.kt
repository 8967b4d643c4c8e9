/*
 * Gson-mapped mutable holder for a keyword and a next string, both defaulting to empty.
 */
package login

import com.google.gson.annotations.SerializedName

class KeywordPayload {

    @SerializedName("keyword") var keyword: String = ""

    @SerializedName("next") var next: String = ""
}
