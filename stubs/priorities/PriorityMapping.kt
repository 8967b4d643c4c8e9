// Stand-in for Google datatransport's Priority and PriorityMapping, renamed: the stored number of
// a priority back to the priority.
package priorities

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object PriorityMapping {
    @JvmStatic
    fun fromValue(value: Int): Priority =
        Priority.values().getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
