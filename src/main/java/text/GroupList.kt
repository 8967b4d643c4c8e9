package text

/** A list read by position. */
typealias GroupList = List<Any?>
