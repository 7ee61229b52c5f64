/*
 * Parses the assets JSON once in the constructor and answers string lookups by walking a
 * slash-separated key path; any missing file, parse failure, missing step or non-primitive end
 * yields the caller's default.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The service configuration of one package, read from the assets file agconnect-services.json
 * (the Huawei services configuration). A key is a path through its objects, e.g. "client/app_id".
 */
public class AssetConfigReader extends PackageScopedInstances {
    public static final String FILE_NAME = "agconnect-services.json";
    public final String packageName;
    public JsonObject root;

    public AssetConfigReader(Context context, String packageName) {
        this.packageName = packageName;
        // try-with-resources closes the stream; a missing file, bad JSON or a top-level value that
        // is not an object is caught, leaving root null.
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            BlueLog.warn("AssetConfigReader", "no " + FILE_NAME + ": " + e);
        }
    }

    @Override
    public String get(String key, String def) {
        // With root null every lookup returns def.
        if (root == null || key == null) {
            return def;
        }
        JsonElement node = root;
        // For "client/app_id", root.client must be an object, then its app_id is read.
        for (String part : key.split("/")) {
            // A missing step or an array or primitive midway stops the walk with def.
            if (node == null || !node.isJsonObject()) {
                return def;
            }
            node = node.getAsJsonObject().get(part);
        }
        // Objects, arrays and JsonNull give def; numbers and booleans come back as their string
        // form.
        return node != null && node.isJsonPrimitive() ? node.getAsString() : def;
    }
}
