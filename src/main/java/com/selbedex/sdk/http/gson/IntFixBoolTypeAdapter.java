/*
 * A Gson TypeAdapter that builds an Integer from a JSON boolean, number or string, chosen by
 * peeking at the next token. True becomes 1 and false becomes 0, and numbers pass through
 * unchanged. A string gives 1 only for "true" in any letter case, or "1", and gives 0 for anything
 * else.
 */
package com.selbedex.sdk.http.gson;

import androidx.annotation.Keep;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * true字符串，false 转成1或0
 */
@Keep
public class IntFixBoolTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        if (jsonToken == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean() ? 1 : 0;
        } else if (jsonToken == JsonToken.NUMBER) {
            return jsonReader.nextInt();
        } else if (jsonToken == JsonToken.STRING) {
            String value = jsonReader.nextString();
            // The string "2" therefore yields 0, while the number 2 yields 2.
            return ("true".equalsIgnoreCase(value) || "1".equalsIgnoreCase(value)) ? 1 : 0;
        }
        // A null or nested token is skipped on the reader.
        jsonReader.skipValue();
        return 0;
    }

    @Override
    public void write(JsonWriter jsonWriter, Integer num) throws IOException {
        jsonWriter.value(num);
    }
}
