/*
 * Encodes a value to JSON with Gson and writes the text to the composer's writer.
 */
package encoding

import codecs.ValueCodec
import com.google.android.gms.internal.ads.jb_2
import com.google.gson.Gson
import json.JsonCodec
import jsonformat.ContainerMode

/**
 * Writes values as JSON into the composer's writer.
 */
class StreamingEncoder(
    private val composer: jb_2,
    private val codec: JsonCodec,
    private val mode: ContainerMode,
    private val modeEncoders: Array<StreamingEncoder?>
) {
    fun <T> encodeValue(serializer: ValueCodec<T>, value: T) {
        // A new Gson on each call builds the whole text as one string, given the serializer's
        // descriptor, before a single write.
        composer.writer.write(Gson().toJson(value, serializer.descriptor))
    }
}
