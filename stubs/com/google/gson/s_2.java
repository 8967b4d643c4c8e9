// Gson's JsonIOException under an obfuscated name.
package com.google.gson;

public final class s_2 extends JsonParseException {
    public s_2(String message) {
        super(message);
    }
}
