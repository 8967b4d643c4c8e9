package providers

import repository.RemoteConfig

/** A value made on first use; kind 12 is the app's Remote Config settings. */
class ValueProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = RemoteConfig()
}
