// OkHttp's charset choice of a body, renamed: the content type's charset, else UTF-8.
package app.charset

import java.nio.charset.Charset
import okhttp3.MediaType

object TextUtils2 {
    @JvmStatic fun charsetOf(contentType: MediaType?): Charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
}
