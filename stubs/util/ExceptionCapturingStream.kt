// Glide's exception pass-through stream (renamed): the read failure it captured, if any.
package util

import java.io.IOException

class ExceptionCapturingStream {
    @JvmField var exception: IOException? = null
}
