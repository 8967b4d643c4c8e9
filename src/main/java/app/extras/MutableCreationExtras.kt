package app.extras

/**
 * [CreationExtras] prefilled with the extras of another instance.
 *
 * @param initialExtras extras to prefill with
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras
) : CreationExtras() {

    init {
        // Entries are copied once, in source order; later puts on either instance stay separate.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Create a new MutableCreationExtras without pre-filled values
     */
    public constructor() : this(initialExtras = Empty)
}
