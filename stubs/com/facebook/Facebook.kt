// Stand-in for the Facebook SDK (not served): the types and static hand-ons the app's callbacks
// call; each records what it is given in the log. No network, no login.
package com.facebook

open class GraphResponse
