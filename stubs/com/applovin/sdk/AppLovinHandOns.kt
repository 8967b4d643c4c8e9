// Stand-in for the AppLovin SDK (not served): the types and static hand-ons that the app's merged
// runnable calls; each records what it is given in the log. Nothing is shown or loaded.
package com.applovin.sdk

interface AppLovinAd
