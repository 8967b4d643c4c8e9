// Stand-in for the Facebook SDK image request types (see com/facebook/Facebook.kt).
package com.facebook.internal

open class ImageResponse

open class ImageRequest {
    fun interface Callback { fun onCompleted(response: ImageResponse) }
}
