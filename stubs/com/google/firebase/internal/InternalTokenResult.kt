// Stand-in for Firebase's internal auth token result (not served).
package com.google.firebase.internal

open class InternalTokenResult(val token: String? = null)
