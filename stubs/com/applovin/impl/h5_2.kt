// Stand-in for an AppLovin SDK value type under an obfuscated name (see sdk/AppLovin.kt).
package com.applovin.impl

open class h5_2
