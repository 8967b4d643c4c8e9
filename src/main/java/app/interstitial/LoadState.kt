/*
 * The states an ad load moves through, from unstarted to failed.
 */
package app.interstitial

enum class LoadState { NOT_LOAD, LOADING, LOADED, FAIL_TO_LOAD }
