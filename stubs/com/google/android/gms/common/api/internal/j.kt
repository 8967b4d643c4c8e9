// Obfuscated name of Google Play services' RemoteCall: accepts the client and the completion source.
package com.google.android.gms.common.api.internal

interface j<A, B> {
    fun accept(t: A, u: B)
}
