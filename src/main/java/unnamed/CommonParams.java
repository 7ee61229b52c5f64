package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CommonParams {
    public static final Map<String, Object> commonParams = new HashMap<>();

    /**
     * Fixed entries are filled once from the tracker config, and uuid is replaced on every call.
     * A copy of the shared map is returned, so each caller keeps its own uuid.
     */
    public static Map<String, Object> getCommonParams() {
        synchronized(CommonParams.class) {
            if (commonParams.isEmpty()) {
                ShareConfig config = TrackerManager.Holder.INSTANCE.strategy;
                commonParams.put("app_key", config.appKey);
                commonParams.put("sdk_ver", String.valueOf("2"));
                commonParams.put("product_name", config.productName);
                commonParams.put("domain", config.online ? "idc" : "test");
            }

            commonParams.put("uuid", UUID.randomUUID().toString());
            return new HashMap<>(commonParams);
        }
    }
}
