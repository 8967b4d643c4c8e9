package viewpages

/** An action run for a page. */
typealias PageAction = () -> Any?
