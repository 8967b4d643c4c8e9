package itemlist

/**
 * A row of an [ItemAdapter]; [item] is null while nothing is bound.
 */
interface ItemViewHolder {
    val item: Any?
}
