// Play services client internals (renamed): what hands out the transport of a request.
package core

interface TransportProvider {
    fun getTransport(): gmsinternal.Transport
}
