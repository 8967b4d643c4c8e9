package callbacks

/** A one-argument callback, such as a LiveData observer's action. */
typealias CallbackAction = (Any?) -> Any?
