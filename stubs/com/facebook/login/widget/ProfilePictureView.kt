// Stand-in for the Facebook profile picture view (see com/facebook/Facebook.kt).
package com.facebook.login.widget

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.facebook.internal.ImageResponse

open class ProfilePictureView(context: Context) : FrameLayout(context) {
    companion object { @JvmStatic fun a(view: ProfilePictureView, response: ImageResponse) { Log.i("Facebook", "picture $response") } }
}
