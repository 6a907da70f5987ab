/*
 * Gson adapter for Integer: write passes the value or null through, and read turns loose input
 * into an int.
 */
package com.welmeren.common.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads whole numbers the server sends loosely typed: numbers or numeric strings; null, "" and true/false become 0/1.
 */
public class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean() ? 1 : 0;
        }
        // Numbers arrive here as text and are trimmed, so " 42 " gives 42.
        String text = in.nextString().trim();
        try {
            return text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // A decimal such as "12.7" fails parseInt and is truncated to 12; "3000000000" clamps
            // to 2147483647; non-numeric text throws NumberFormatException out of read.
            return (int) Double.parseDouble(text);
        }
    }
}
