// Gson's JsonReader, renamed: mode 2 reads leniently; peekToken() is the next token's number
// (its JsonToken position plus one, END_DOCUMENT being 10).
package json

import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonTokenReader(reader: Reader) : JsonReader(reader) {
    var mode = 0
        set(value) { field = value; isLenient = value == 2 }

    fun peekToken(): Int = peek().ordinal + 1
}
