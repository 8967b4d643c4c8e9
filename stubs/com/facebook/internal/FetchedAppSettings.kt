// Stand-in for the Facebook SDK's fetched app settings (see com/facebook/Facebook.kt).
package com.facebook.internal

open class FetchedAppSettings
