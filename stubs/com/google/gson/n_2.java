// Gson under an obfuscated name, handing on to the real Gson: f(value) writes it as JSON.
package com.google.gson;

public final class n_2 {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }
}
