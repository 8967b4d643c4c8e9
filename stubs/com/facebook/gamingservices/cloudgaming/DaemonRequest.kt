// Stand-in for the Facebook cloud-gaming request callback (see com/facebook/Facebook.kt).
package com.facebook.gamingservices.cloudgaming

import com.facebook.GraphResponse

open class DaemonRequest {
    fun interface Callback { fun onCompleted(response: GraphResponse) }
}
