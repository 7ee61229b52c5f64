// Stand-in for the native DataGuard library, which can't be had: each call fails, so DataGuardHelper uses its Java fallback.
package asia.bluepay.wallet.dg;

import java.util.Map;

public class DataGuardLib {
    static {
        try {
            System.loadLibrary("dataguard");
        } catch (Throwable t) {
            // No native library: the native methods below throw UnsatisfiedLinkError when called.
        }
    }

    public static native String getAppId();

    public static native String encrypt(String text, String dataVersion);

    public static native String decrypt(String data, String dataVersion);

    public static native String calcSig(String uri, Map<String, String> paramsMap, String dataVersion);
}
