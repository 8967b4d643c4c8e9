/*
 * Turns connectivity events into booleans for a result sink: true when a network becomes
 * available, false when it is lost or none is found, and on a capability change whatever
 * TypedDelegate.isUsableNetwork returns. The sink is cast to BooleanCallback on every event, so it
 * must be one.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.channel.BooleanCallback
import app.channel.ResultSink
import app.delegate.TypedDelegate

class NetworkStateCallback(
    val callback: ResultSink,
    val capabilityChecker: TypedDelegate
) : ConnectivityManager.NetworkCallback() {
    final override fun onAvailable(network: Network) {
        super.onAvailable(network)
        ((callback) as BooleanCallback).send(true)
    }

    /**
     * The value sent here can follow the true from onAvailable with false for the same network.
     */
    final override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        ((callback) as BooleanCallback).send(TypedDelegate.isUsableNetwork(capabilityChecker, networkCapabilities))
    }

    final override fun onLost(network: Network) {
        super.onLost(network)
        ((callback) as BooleanCallback).send(false)
    }

    final override fun onUnavailable() {
        super.onUnavailable()
        ((callback) as BooleanCallback).send(false)
    }
}
