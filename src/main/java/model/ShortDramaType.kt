package model

/**
 * The list a saved drama row belongs to; rows store the constant's name.
 */
enum class ShortDramaType {
    FAVORITES,
    RECENTLY,
}
