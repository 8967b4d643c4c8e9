// Gson's GsonBuilder under an obfuscated name, handing on to the real Gson: a() builds, and
// b(json, type) reads the JSON as the given type.
package com.google.gson;

import reflect.TypeReference;

public final class o_2 {
    private Gson gson;

    public o_2 a() {
        gson = new GsonBuilder().create();
        return this;
    }

    public <T> T b(String json, TypeReference<T> type) {
        return (gson != null ? gson : a().gson).fromJson(json, type.getType());
    }
}
