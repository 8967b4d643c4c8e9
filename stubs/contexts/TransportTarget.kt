// Stand-in for Google datatransport's TransportContext, renamed: backend name, priority and extras.
package contexts

class TransportTarget(val backendName: String?, val priority: Any?, val extras: ByteArray?) {
    class Builder {
        private var backendName: String? = null
        @JvmField var attribute: Any? = null
        @JvmField var payload: ByteArray? = null

        fun setBackendName(name: String?) = apply { backendName = name }

        /**
         * Allows a null name or priority, whereas datatransport's build() throws.
         */
        fun build() = TransportTarget(backendName, attribute, payload)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
