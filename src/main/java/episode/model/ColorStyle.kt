package episode.model

/**
 * The "color_style" object of a series; no member of it is read.
 */
class ColorStyle
