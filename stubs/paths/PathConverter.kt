// Renamed okio helper: fromFile(file) is Path.get(file), handed on to okio.
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathConverter {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
