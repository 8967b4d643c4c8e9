package query

/**
 * A compiled SQL statement that a [SqlQuery] binds its arguments to.
 */
interface SqlProgram
