/*
 * Typed key-value cache that stores every value as a string, writing to a lazily created default
 * MMKV instance and falling back to the "APP_CACHE_UTILS" SharedPreferences when MMKV cannot be
 * initialized or a call on it throws. Reads use only one store: MMKV whenever mmkv is non-null and
 * decodeString does not throw, otherwise the preferences. String values whose key is in secureKeys
 * are AES-encrypted with getSecretKey() and stored Base64-encoded, then decoded and decrypted on
 * read. Typed getters parse the stored text and return the caller's default when it is missing,
 * empty or cannot be parsed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;

public class CacheUtils {
    /**
     * Keys whose string values are encrypted; while this is null, every string is stored as plain
     * text.
     */
    public static HashSet<String> secureKeys;
    /**
     * Built once by getSecretKey under double-checked locking; volatile is what lets that pattern
     * publish the value to other threads.
     */
    public static volatile String secretKey;
    /**
     * Null until initMmkv succeeds; while it stays null, all reads, writes and removals go to
     * SharedPreferences.
     */
    public static volatile MMKV mmkv;

    public static void putBoolean(String key, boolean value){
        try {
            // Stored as the text "true" or "false" and never encrypted, even for a key listed in
            // secureKeys.
            String valueData = String.valueOf(value);
            saveRaw(key, valueData);
        }catch (Exception e){
            if (debug){
                e.printStackTrace();
            }
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue){
        try {
            String data = getRaw(key);
            if (!TextUtils.isEmpty(data)){
                // Any stored text other than "true" (case-insensitive) yields false rather than
                // the default, so a stored "yes" returns false.
                return Boolean.valueOf(data);
            }
        }catch (Exception e){
            if (debug){
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public static void putString2(String key, String value){
        if (!TextUtils.isEmpty(value)){
            // Only this string path encrypts; putBoolean, putInt and putLong store plain text even
            // for secure keys.
            if (isSecureKey(key)){
                byte[] data =  AppHelper.aesEncrypt(value,getSecretKey());
                value = Base64.encodeToString(data, Base64.NO_WRAP);
            }

            // Skips the write when encoding left nothing; this method catches no exceptions, so an
            // encryption failure reaches the caller, unlike the typed setters.
            if (!TextUtils.isEmpty(value)) {
                saveRaw(key, value);
            }
        }else {
            // A null or empty value deletes the key instead of storing an empty string.
            remove2(key);
        }
    }

    public static String getString2(String key, String defaultValue){
        try {
            String data = getRaw(key);
            if (!TextUtils.isEmpty(data)){
                if (isSecureKey(key)){
                    byte[] decode = Base64.decode(data, Base64.NO_WRAP);
                    // A Base64 or decryption failure is caught below and returns defaultValue.
                    return AppHelper.aesDecrypt(decode, getSecretKey());
                }
                return data;
            }
        }catch (Exception e){
            if (debug){
                e.printStackTrace();
            }
        }
        return defaultValue;
    }
    public static String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    public static void putString(String key, String value) {
        putString2(key, value);
    }

    public static void put(String key, String value) {
        putString2(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void remove(String key) {
        remove2(key);
    }

    public static void putInt(String key, int value){
        try {
            String valueData = String.valueOf(value);
            saveRaw(key, valueData);
        }catch (Exception e){
            if (debug) {
                e.printStackTrace();
            }
        }
    }

    public static int getInt(String key, int defaultValue){
        try {
            String data = getRaw(key);
            if (!TextUtils.isEmpty(data)){
                // Text that is not a valid int returns the default, for example "12a", or
                // "3000000000", which overflows int.
                return Integer.parseInt(data);
            }
        }catch (Exception e){
            if (debug) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    public static void putLong(String key, long value){
        try {
            String valueData = String.valueOf(value);
            saveRaw(key, valueData);
        }catch (Exception e){
            if (debug) {
                e.printStackTrace();
            }
        }
    }
    public static long getLong(String key, long defaultValue){
        try {
            String data = getRaw(key);
            if (!TextUtils.isEmpty(data)){
                // As with getInt, unparseable text such as "1.5" falls through to the default.
                return Long.parseLong(data);
            }
        }catch (Exception e){
            if (debug) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public static String getSecretKey() {
        if (secretKey == null) {
            synchronized (CacheUtils.class) {
                if (secretKey == null) {
                    // The key text is Base64-decoded once and cached; new String(bytes) uses the
                    // platform default charset.
                    String key = "M1hPZEd1NUhUVkVOZDNXdWJsdWU=";
                    byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
                    if (bytes != null) {
                        secretKey = new String(bytes);
                    }
                }
            }
        }
        return secretKey;
    }
    public static void saveRaw(String key, String data) {
        try {
            // An initialization failure is only logged, so mmkv stays null and the write goes to
            // SharedPreferences.
            initMmkv();
        } catch (Throwable e) {
            BlueLog.error("CacheUtils", "secure secureSet failed!!!,key=" + key, e);
        }

        if (mmkv != null) {
            try {
                // The return skips the preferences write; if encode throws, the value is written
                // to SharedPreferences instead.
                mmkv.encode(key, data);
                return;
            } catch (Throwable e) {
                BlueLog.error("CacheUtils", "secure encode failed!!!,key=" + key, e);
            }
        }

        // apply() commits in the background, so the call returns before the write reaches disk.
        getPrefs(AppContextHolder.getAppContext()).edit().putString(key, data).apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("APP_CACHE_UTILS", Context.MODE_PRIVATE);
    }

    public static void initMmkv() {
        if (mmkv == null) {
            synchronized (CacheUtils.class) {
                if (mmkv == null) {
                    // Both steps run inside the lock, so initialize happens once and is followed
                    // by a single-process default instance with no crypt key.
                    MMKV.initialize(AppContextHolder.getAppContext());
                    // defaultMMKV throws IllegalStateException itself when initialize has not run.
                    mmkv = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, null);
                }
            }
        }
    }
    public static String getRaw(String key) {
        try {
            initMmkv();
        } catch (Throwable e) {
            BlueLog.error("CacheUtils", "secure secureGet failed!!!,key=" + key);
        }
        if (mmkv != null) {
            try {
                // Returns null for a missing key, which the typed getters turn into their default.
                return mmkv.decodeString(key);
            } catch (Throwable e) {
                BlueLog.error("CacheUtils", "secure decodeString failed!!!,key=" + key, e);
            }
        }

        return getPrefs(AppContextHolder.getAppContext()).getString(key, null);
    }

    public static boolean isSecureKey(String key) {
        // An empty or null key is never treated as secure.
        if (secureKeys == null || TextUtils.isEmpty(key)) {
            return false;
        }
        return secureKeys.contains(key);
    }

    public static void remove2(String key) {
        try {
            initMmkv();
        } catch (Throwable e) {
            BlueLog.error("CacheUtils", "secure secureRemove failed!!!,key=" + key);
        }

        if (mmkv != null) {
            try {
                // On success, only the MMKV entry is removed; a copy written earlier to
                // SharedPreferences is left in place.
                mmkv.removeValueForKey(key);
                return;
            } catch (Throwable e) {
                BlueLog.error("CacheUtils", "secure removeValueForKey failed!!!,key=" + key, e);
            }
        }

        getPrefs(AppContextHolder.getAppContext()).edit().remove(key).apply();
    }


    /**
     * When true, swallowed exceptions in the typed accessors also print their stack traces.
     */
    public static boolean debug;
}
