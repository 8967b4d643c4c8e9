package ads

/** The kinds of ad a placement can show. */
enum class AdType { NATIVE, BANNER, INTERSTITIAL, APP_OPEN }
