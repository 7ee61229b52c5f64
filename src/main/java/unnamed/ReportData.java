/*
 * Holds the parameters and time of one report event. mergeParamsToJson copies extra into params in
 * place, creating the map the first time, so keys in extra overwrite keys already there and stay
 * in params for later calls. toString prints an empty JSON object when params is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportData {

    public Map<String, Object> params;

    public long eventTime;

    public ReportData() {
    }

    public ReportData(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * 格式化 extra JSONObject
     */
    public JSONObject mergeParamsToJson(final Map<String, Object> extra) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.putAll(extra);
        return new JSONObject(params);
    }

    @Override
    public String toString() {
        return "ReportData{" +
                "params=" + (params == null ? new JSONObject() : new JSONObject(params)) +
                "eventTime=" + eventTime +
                '}';
    }
}
