// Renamed builder of RTSP message headers: from "Name: value" lines, or the headers every request
// and reply carries (User-Agent, Session when known, CSeq).
package support

class HeaderListBuilder(flags: Int) {
    @JvmField val entries = ArrayList<Pair<String, String>>()

    constructor(userAgent: String, sessionId: String?, cseq: Int) : this(0) {
        entries.add("User-Agent" to userAgent)
        if (sessionId != null) entries.add("Session" to sessionId)
        entries.add("CSeq" to cseq.toString())
    }

    fun add(name: String, value: String): HeaderListBuilder { entries.add(name to value); return this }

    fun addAll(lines: List<*>): HeaderListBuilder {
        for (line in lines) {
            val text = line.toString()
            val colon = text.indexOf(':')
            if (colon > 0) add(text.substring(0, colon).trim(), text.substring(colon + 1).trim())
        }
        return this
    }
}
