/*
 * Wraps the native DataGuardLib for the app id, encryption, request signing and decryption. When a
 * native call throws anything, the failure is reported through CrashReport and a local fallback is
 * used instead. The fallbacks share getKey, and encrypt and decrypt use the MD5 of key plus
 * dataVersion as the AES key whenever a version is given. The static block sets NativeAppContext
 * during class initialization, so it runs before the first static call.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.wallet.dg.DataGuardLib;
import asia.bluepay.wallet.dg.NativeAppContext;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class DataGuardHelper {
    static {
        NativeAppContext.set(AppContextHolder.getAppContext());
    }

    public static String getAppId() {
        try {
            return DataGuardLib.getAppId();
        } catch (Throwable t) {
            CrashReport.postCatchedException(t);
            // The fixed value is returned only after the failure has been reported.
            return "30";
        }
    }

    public static String encrypt(@NonNull String text, @Nullable String dataVersion) {
        try {
            return DataGuardLib.encrypt(text, dataVersion);
        } catch (Throwable t) {
            CrashReport.postCatchedException(t);
            // Native library unavailable: fall back to local encryption with the built-in key
            String key = getKey();
            // Decrypt derives the key the same way, so data encrypted with a dataVersion can only
            // be read back with that same version.
            final byte[] encrypt = AppHelper.aesEncrypt(text, !TextUtils.isEmpty(dataVersion) ? Md5Utils.md5(key + dataVersion) : key);
            // NO_WRAP keeps the output on a single line and matches the NO_WRAP decode in decrypt.
            return Base64.encodeToString(encrypt, Base64.NO_WRAP);
        }
    }

    public static String sign(@NonNull String uri, @NonNull Map<String, String> paramsMap, @Nullable String dataVersion) {
        try {
            return DataGuardLib.calcSig(uri, paramsMap, dataVersion);
        } catch (Throwable t) {
            CrashReport.postCatchedException(t);
            // Fallback signature: MD5 of uri?sorted-params followed by the key and data version
            ArrayList<Map.Entry<String, String>> list = new ArrayList<>(paramsMap.entrySet());
            // Sorting by key makes the signature independent of map order; for uri /x and params
            // {b=2, a=1}, the string becomes /x?a=1&b=2 before the key is appended.
            Collections.sort(list, (entry1, entry2) -> entry1.getKey().compareTo(entry2.getKey()));
            StringBuilder stringBuilder = new StringBuilder(uri);
            stringBuilder.append("?");
            for (int i = 0; i < list.size(); i++) {
                Map.Entry<String, String> entry = list.get(i);
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                stringBuilder.append(entry.getValue());
                // No separator follows the last pair, so an empty map yields the uri followed by ?
                // alone.
                if (i != list.size() - 1) {
                    stringBuilder.append("&");
                }
            }
            stringBuilder.append(getKey());
            if (!TextUtils.isEmpty(dataVersion)) {
                stringBuilder.append(dataVersion);
            }
            return Md5Utils.md5(stringBuilder.toString());
        }
    }

    /**
     * The placeholder keys are 16 characters long, the length of an AES-128 key, because the
     * fallback uses a key as given when there is no data version.
     */
    public static String getKey() {
        // Environments 3 and 4 share one pair of keys and every other value uses the second pair;
        // within each pair, app type 2 selects the first key.
        switch(AppConfig2.ENV) {
            case 3:
            case 4:
                return AppConfig.currentAppType == 2 ? "<SIGN_KEY_A_16B>" : "<SIGN_KEY_B_16B>";
            default:
                return AppConfig.currentAppType == 2 ? "<SIGN_KEY_C_16B>" : "<SIGN_KEY_D_16B>";
        }
    }

    public static String decrypt(@NonNull String data, @Nullable String dataVersion) {
        try {
            return DataGuardLib.decrypt(data, dataVersion);
        } catch (Throwable t) {
            CrashReport.postCatchedException(t);
            String key = getKey();
            if (!TextUtils.isEmpty(dataVersion)) {
                key = Md5Utils.md5(key + dataVersion);
            }
            // An empty data string gives an empty result without any Base64 decoding.
            return !TextUtils.isEmpty(data) && !TextUtils.isEmpty(key) ? AppHelper.aesDecrypt(Base64.decode(data, Base64.NO_WRAP), key) : "";
        }
    }
}
