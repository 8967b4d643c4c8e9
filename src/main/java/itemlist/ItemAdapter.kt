package itemlist

/**
 * A list whose rows hand their item to [onItemClick].
 */
interface ItemAdapter {
    val onItemClick: (Any?) -> Any?
}
