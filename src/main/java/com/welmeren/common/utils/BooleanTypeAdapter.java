/*
 * Gson adapter for Boolean: write outputs JSON null or the value, and read maps loose input to a
 * boolean.
 */
package com.welmeren.common.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads booleans the server sends loosely typed: true/false, 0/1 or their strings; null becomes false.
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            // The null token must be consumed or the reader stays stuck on it.
            in.nextNull();
            return false;
        }
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        // nextString also returns numbers as text, so 1 and "1" give true, while 0, 1.0 or "yes"
        // give false; objects and arrays throw.
        String text = in.nextString().trim();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
