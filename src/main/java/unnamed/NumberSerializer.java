/*
 * Gson serializer that writes whole-valued numbers as ints and all others as doubles: 3.0 becomes
 * 3, while 2.5 stays 2.5.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NumberSerializer implements JsonSerializer<Number> {
    @Override
    public JsonElement serialize(Number src, Type typeOfSrc, JsonSerializationContext context) {
        // Compares the double value with its truncation to int to decide whether the number is
        // whole.
        if (src.doubleValue() == src.intValue()) {
            return new JsonPrimitive(src.intValue());
        }
        return new JsonPrimitive(src.doubleValue());
    }
}
