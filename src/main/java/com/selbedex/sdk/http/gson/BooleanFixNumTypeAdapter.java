/*
 * A Gson TypeAdapter that turns a JSON boolean, number or string into a Boolean. It peeks at the
 * next token and picks the matching reader call. A number counts as true when it is nonzero. A
 * string counts as true only when it is "true" in any letter case, or "1". Every other token or
 * string gives false.
 */
package com.selbedex.sdk.http.gson;

import androidx.annotation.Keep;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 1 or 0 -> boolean
 */
@Keep
public class BooleanFixNumTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        if (jsonToken == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean();
        } else if (jsonToken == JsonToken.NUMBER) {
            // nextInt throws if the number has a fraction or falls outside int range, so 1.5 fails
            // here instead of reading as true.
            return jsonReader.nextInt() != 0;
        } else if (jsonToken == JsonToken.STRING) {
            String value = jsonReader.nextString();
            return "true".equalsIgnoreCase(value) || "1".equalsIgnoreCase(value);
        }
        // A JSON null or nested value is skipped here, so the reader moves past that
        // token.
        jsonReader.skipValue();
        return false;
    }

    @Override
    public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
        jsonWriter.value(bool);
    }
}
