package unnamed;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

/** The per-message call of the message search screen: removes one message (api info/delSingle). */
public final class InfoSearchApi {
    private InfoSearchApi() {
    }

    public static Observable2<JsonObject> getInfoDetail(String id, String req0, String req1, String req2) {
        LinkedHashMap<String, Object> params = StringUtils.createParams("api", "1");
        StringUtils.putParams(params, "lang", "id", id);
        params.put("req0", req0);
        params.put("req1", req1);
        params.put("req2", req2);
        return ServiceClientFactory.getGatewayService(InfoApi.class).deleteSingleInfo(params);
    }
}
