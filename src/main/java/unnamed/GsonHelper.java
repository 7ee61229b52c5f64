/*
 * Supplies one shared Gson instance whose int, long and double handling, for both boxed and
 * primitive fields, comes from the lenient adapters below. Each adapter turns an empty string or
 * the string "null" into zero, otherwise parses normally, and rethrows a NumberFormatException as
 * JsonSyntaxException; serializing just wraps the value in a JsonPrimitive.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonHelper {
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built Gson.
     */
    public static volatile Gson gson;

    public static Gson getGson() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance is
        // built, and the second check inside the lock stops two racing threads from each building
        // one.
        if (gson == null) {
            synchronized (GsonHelper.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                            .registerTypeAdapter(Long.class, new LongTypeAdapter())
                            .registerTypeAdapter(long.class, new LongTypeAdapter())
                            .create();
                }
            }
        }
        return gson;
    }

    public static class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Compared as text, so the JSON values "" and "null" both become 0; for example
                // {"count": ""} gives count 0. If getAsString throws, the error is printed and
                // parsing goes on to getAsInt.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Values like "12" or 12 parse to 12; "abc" fails with NumberFormatException,
                // which surfaces as JsonSyntaxException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static class DoubleTypeAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Same rule as the integer adapter: blank or "null" text yields 0.0.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0.0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static class LongTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Same rule for longs: blank or "null" text yields 0L.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0L;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
