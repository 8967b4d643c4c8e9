// Gson's TypeAdapter under an obfuscated name, handing on to the real adapter: b(reader) reads a value.
package com.google.gson;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public final class e0_2 {
    private final TypeAdapter<?> adapter;

    public e0_2(TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Object b(JsonReader reader) throws IOException {
        return adapter.read(reader);
    }
}
