// Stand-in for Firebase Realtime Database's token provider (not served): its change listener.
package com.google.firebase.database.core

interface TokenProvider {
    fun interface TokenChangeListener { fun onTokenChange(token: String?) }
}
