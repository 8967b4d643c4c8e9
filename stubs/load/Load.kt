// Glide's load options and resource encoder (renamed).
package load

import java.io.File

class LoadOptions

interface FileEncoder {
    fun encodeToFile(resource: Any, file: File, options: LoadOptions): Boolean
    fun getEncodeType(options: LoadOptions): Int
}
