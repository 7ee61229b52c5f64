package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the "promptpayFlag" config value from a getConfig response (inside "data" when the
 * response has it). A missing or null value gives "".
 */
public final class PromptpayFlagExtractor implements ThrowingFunction<JsonObject, String> {
    public static final PromptpayFlagExtractor INSTANCE = new PromptpayFlagExtractor();

    private PromptpayFlagExtractor() {
    }

    @Override
    public String apply(JsonObject response) {
        JsonObject config = response.has("data") && response.get("data").isJsonObject()
                ? response.getAsJsonObject("data") : response;
        JsonElement flag = config.get("promptpayFlag");
        return flag == null || flag.isJsonNull() ? "" : flag.getAsString();
    }
}
