/*
 * Parses a JSON string into a map of string keys to Gson-decoded values on whatever thread runs
 * this task, and passes the map to ReportHelper.report with its owner; if parsing throws or yields
 * null, nothing is reported.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonParseTask implements Runnable {
    public final ReportHelper owner;
    public final String json;

    public JsonParseTask(ReportHelper owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Map<String, ?> data = null;
        try {
            Type type = new TypeToken<Map<String, Object>>(){}.getType();
            data = GsonHelper.getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            ReportHelper.report(owner, data);
        }
    }
}
