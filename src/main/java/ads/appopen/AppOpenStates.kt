package ads.appopen

enum class LoadState { NOT_LOAD, LOADING, LOADED, FAILED }

/** Whether a loaded ad waits for a show call or shows at once. */
enum class AdMode(val value: String) { LOAD_ONLY("load_only"), LOAD_AND_SHOW("load_and_show") }
