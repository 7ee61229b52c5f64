package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Environment and base URLs of the backend. The defaults are the production hosts of the TH app;
 * ApplicationDelegate.initApplication sets the host table when env 4 is valid. The system property
 * "wallet.server.url" (e.g. http://127.0.0.1:8080) points every base URL at that server instead,
 * and then no env is valid, so the host table is left alone.
 */
public class AppConfig2 {
    public static final String SERVER_URL = System.getProperty("wallet.server.url", "");
    public static final boolean LOCAL_SERVER = SERVER_URL.length() > 0;

    public static List<Integer> validEnvs = LOCAL_SERVER ? Collections.<Integer>emptyList() : Collections.singletonList(4);
    public static int ENV = 4;
    public static boolean HOST_BACK_ENABLE = false;

    public static String BASE_URL_GATEWAY = LOCAL_SERVER ? SERVER_URL : "https://open.wallet.example";
    public static String BASE_URL_WALLET = LOCAL_SERVER ? SERVER_URL : "https://plus.wallet.example";
    public static String BASE_URL_LUCKY = LOCAL_SERVER ? SERVER_URL : "https://m.wallet.example";
    public static String BASE_URL_PUSH = LOCAL_SERVER ? SERVER_URL : "https://pushpatch.wallet.example";
    public static String BASE_H5 = LOCAL_SERVER ? SERVER_URL : "https://h5.wallet.example";
}
