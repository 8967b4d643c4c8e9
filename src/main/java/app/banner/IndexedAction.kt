package app.banner

/**
 * A callback left at its default, which does nothing; index is the merged lambda's case. The
 * loading-step utility (util.AppUtils.runWithCallbacks) takes it for its onShown step.
 */
class IndexedAction(val index: Int) : () -> Unit {
    override fun invoke() {}
}
