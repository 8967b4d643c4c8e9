package request

import v3.RequestWrapper

/**
 * The home-tab request through [api]; kind names the call (21: tab pages).
 */
class TabApiCall(val kind: Int, api: Any) : RequestWrapper<Any>(api)
