// Stand-in for Firebase App Check's token result (not served).
package com.google.firebase.appcheck

open class AppCheckTokenResult(val token: String = "")
