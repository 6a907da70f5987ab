/*
 * Gson adapter for Long: write passes the value or null through, and read turns loose input into a
 * long.
 */
package com.welmeren.common.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads long numbers the server sends loosely typed: numbers or numeric strings; null, "" and true/false become 0/1.
 */
public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // Consuming the null token keeps the reader in step.
            return 0L;
        }
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean() ? 1L : 0L;
        }
        String text = in.nextString().trim();
        try {
            return text.isEmpty() ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            // parseLong rejects "1e3" and "9.5", which become 1000 and 9 through parseDouble;
            // values beyond range clamp to the long limits; non-numeric text throws
            // NumberFormatException.
            return (long) Double.parseDouble(text);
        }
    }
}
