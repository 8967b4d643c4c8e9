package entrypoints

/** Entry point to the flag that turns the fragments' getContext fix off. */
interface ContextFixEntryPoint
