package inject

/** A screen that hands out its component. */
interface GeneratedComponentProvider : ug.b_2 {
    fun generatedComponent(): Any

    override fun b(): Any = generatedComponent()
}
