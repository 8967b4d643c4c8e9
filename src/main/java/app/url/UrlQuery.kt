/*
 * Holds a text string whose role depends on the call: it is the SQL returned by getSql, the base
 * address for buildUrl, the separator for join and the printed form for kinds 5 and 1. The kind is
 * fixed at construction, while text stays mutable.
 */
package app.url

import android.net.Uri
import android.os.RemoteException
import com.google.android.gms.internal.ads.cz
import query.SqlProgram
import query.SqlQuery
import remote.RemoteLog
import remote.RemoteTextSource

class UrlQuery : SqlQuery {

    @JvmField
    val kind: Int

    @JvmField
    var text: String?

    constructor(kind: Int) {
        this.kind = kind
        text = when (kind) {
            // Only kind 4 gets initial text; other kinds start with null.
            4 -> cz.k.q() as String
            else -> null
        }
    }

    /**
     * A RemoteException is logged and leaves text null, with kind still 1.
     */
    constructor(source: RemoteTextSource) {
        kind = 1
        text = try {
            source.readText()
        } catch (e: RemoteException) {
            RemoteLog.error("", e)
            null
        }
    }

    constructor(text: String, kind: Int) {
        this.kind = kind
        this.text = text
    }

    companion object {
        @JvmField
        var instance: UrlQuery? = null
    }

    override fun bindTo(program: SqlProgram) {}

    override fun getSql(): String? = text

    /**
     * text must not be null; parameters are appended in the map's iteration order after any query
     * already in the text.
     */
    fun buildUrl(params: Map<String, String>): String {
        val uri = Uri.parse(text)
        val builder = uri.buildUpon()

        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    /**
     * Joins the string forms of the items, separated by [text].
     * @param list list of non-null items
     * @return joined string of the list
     */
    fun join(list: List<Any>): String {

        val separator = text.toString()

        return list.joinToString(separator = separator) { it.toString() }
    }

    override fun toString(): String {
        val builtText = when (kind) {
            5 -> "<$text>"
            1 -> text.toString()
            else -> super.toString()
        }
        return builtText
    }
}
