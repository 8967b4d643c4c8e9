package markers

/**
 * Marks the project's own map types.
 */
interface MappedMarker
