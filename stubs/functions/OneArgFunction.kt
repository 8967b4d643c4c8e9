// A renamed Kotlin Function1, as the Facebook login fragment's result callback.
package functions

interface OneArgFunction : (Any?) -> Any?
