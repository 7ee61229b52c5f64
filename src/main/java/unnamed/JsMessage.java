package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message of the web page bridge (WVJBWebView): a call of a handler by name, with its data and
 * the id its answer comes back under, or an answer (responseId, responseData).
 */
public class JsMessage {
    public String callbackId;
    public String responseId;
    public Object responseData;
    public Object data;
    public String handlerName;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            // an array (the strings that a handler answers, such as an auth code) goes out as a JSON array
            json.putOpt("responseData", responseData instanceof Object[] ? JSONObject.wrap(responseData) : responseData);
            json.putOpt("data", data);
            json.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            // putOpt only throws for non-finite numbers, which the bridge does not send
        }
        return json.toString();
    }

    public static JsMessage fromJson(JSONObject json) {
        JsMessage message = new JsMessage();
        message.callbackId = json.optString("callbackId", null);
        message.responseId = json.optString("responseId", null);
        message.responseData = valueOf(json.opt("responseData"));
        message.data = valueOf(json.opt("data"));
        message.handlerName = json.optString("handlerName", null);
        return message;
    }

    private static Object valueOf(Object value) {
        return value == JSONObject.NULL ? null : value;
    }
}
