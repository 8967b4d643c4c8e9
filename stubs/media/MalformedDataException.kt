// Renamed ExoPlayer ParserException: input that does not follow its format.
package media

import java.io.IOException

class MalformedDataException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        @JvmStatic fun create(message: String?, cause: Throwable?) = MalformedDataException(message, cause)
    }
}
