package app.banner

/** A merged action with nothing left to do (for [index] 17, an ad break's shown step). */
class IndexedAction(val index: Int) : () -> Any {
    override fun invoke(): Any = Unit
}
