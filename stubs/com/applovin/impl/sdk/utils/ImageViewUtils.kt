// Stand-in for AppLovin's image helper (see com/applovin/sdk/AppLovinHandOns.kt): b sets the bitmap.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.widget.ImageView

object ImageViewUtils {
    @JvmStatic fun b(view: ImageView, bitmap: Bitmap) = view.setImageBitmap(bitmap)
}
