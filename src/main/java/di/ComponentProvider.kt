package di

/** A screen that hands out its component. */
interface ComponentProvider : ug.b_2 {
    fun getDependency(): Any

    override fun b(): Any = getDependency()
}
