package query

/**
 * A SQL statement with the arguments it binds to a program.
 */
interface SqlQuery {
    fun bindTo(program: SqlProgram)

    fun getSql(): String?
}
