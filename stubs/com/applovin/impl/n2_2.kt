// Stand-in for AppLovin's full-screen ad presenter, obfuscated name (see com/applovin/sdk/AppLovinHandOns.kt).
package com.applovin.impl

open class n2_2
