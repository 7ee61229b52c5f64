/*
 * Gathers device and SIM identifiers and derives fallback ids, caching results in static fields
 * and in key-value storage through CacheUtils. getImsCardInfo drives the main chain: it starts
 * from a stored value and then tries, in order, the advertising id, a stored OAID, a hashed
 * telephony device id, the terminal id and a uuid, until isValidId accepts one. getTerminalId and
 * getUuid each build a digest with Md5Utils once, store it under their own key and serve later
 * calls from a static field. getTerminalId draws on getAndroidId, getBuildInfoCode and
 * getMacAddress. The statics are read and written without locking.
 */
package asia.bluepay.wallet.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import unnamed.AppHelper;
import unnamed.CacheUtils;
import unnamed.Md5Utils;

public class DeviceInfoUtil {

    /**
     * Checked first by getImsCardInfo; while it is null, every call rebuilds the info from storage
     * and system calls.
     */
    public static ImsCardInfo cachedCardInfo;

    /**
     * In-memory copies of ids that otherwise come from storage or system calls. A non-null value
     * short-circuits the matching getter for the rest of the process.
     */
    public static String cachedTerminalId;
    public static String cachedUuid;
    public static String cachedAndroidId;

    public static String cachedMacAddress;
    /** The SIM operator name, cached by AfAnalyticsHelper once it is read. */
    public static String carrierName;

    /**
     * Fills the single slot of result, then releases latch. CountDownLatch makes that write
     * visible to a thread once its await returns.
     */
    public static void setResultAndCountDown(String[] result, CountDownLatch latch, String value) {
        result[0] = value;
        latch.countDown();
    }

    @Keep
    public static class DeviceInfo {
        public String e;
        public String s;
        public String tId;
        public String u;
    }

    /**
     * 获取IMEI
     */
    public static String getImei(Context context) {
        // Returns whichever id getImsCardInfo settled on, which may be an advertising id, a digest
        // or a uuid rather than a hardware IMEI.
        ImsCardInfo cardInfo = getImsCardInfo(context);
        return cardInfo.imei;
    }

    public static ImsCardInfo getImsCardInfo(Context context) {
        ImsCardInfo cardInfo = cachedCardInfo;
        if (cachedCardInfo != null) {
            return cardInfo;
        }

        // Stored values are tried first; a missing key yields the default given here, which the
        // checks below then judge.
        String imei = CacheUtils.getString2("userImei", "");
        String imsi = CacheUtils.getString2("userImsi", "");

        // Each step runs only if the previous candidate failed isValidId. For example, a stored
        // value made only of zeros fails, so the advertising id is tried next, and so on down to
        // getUuid as the last fallback.
        if (!isValidId(imei)) {
            imei = getAdvertisingId();
        }
        if (!isValidId(imei)) {
            imei = CacheUtils.getString2("userOAID", "");
        }
        if (!isValidId(imei)) {
            // The telephony id is passed through Md5Utils before use, so the card info holds its
            // digest rather than the raw value. A blank result is left unchanged and fails the
            // next check.
            imei = getDeviceId(context);
            if (!AppHelper.isBlankString(imei)) {
                imei = Md5Utils.md5Text(imei);
            }
        }
        if (!isValidId(imei) ){
            imei = getTerminalId(context);
        }
        if (!isValidId(imei) ){
            imei = getUuid(context);
        }

        // The IMSI is read only when none was stored, only below Android 10, and only with
        // READ_PHONE_STATE granted. Any exception is printed and leaves imsi as it was.
        if (AppHelper.isBlankString(imsi)) {
            @SuppressLint("HardwareIds")
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    //检查权限
                    imsi = tm.getSubscriberId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A blank imsi is replaced with the empty string, so callers get one form for a missing
        // value.
        if (AppHelper.isBlankString(imsi)){
            imsi = "";
        }
        cardInfo = new ImsCardInfo();
        cardInfo.imei = imei;
        cardInfo.imsi = imsi;
        return cardInfo;
    }

    /**
     * 获取设备的macAddress
     */
    @SuppressLint("MissingPermission")
    public static String getMacAddress(Context context) {
        // Three reading paths by API level: WifiInfo below 6.0, the wlan0 sysfs file on 6.x, and
        // the wlan0 NetworkInterface from 7.0 on. Failures on any path are printed and leave the
        // empty default.
        String macAddress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WifiInfo wifiInfo = null;
            if (context != null) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                try {
                    if (wifiManager != null) {
                        wifiInfo = wifiManager.getConnectionInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (wifiInfo != null) {
                    macAddress = wifiInfo.getMacAddress();
                }
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 7.0之前的版本，直接从wlan0读取
            BufferedReader br = null;
            try {
                // readLine returns null on an empty file; the check after the branches turns that
                // null into an empty string.
                br = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
                macAddress = br.readLine();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            //7.0及之后
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes != null) {
                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                // Example: bytes 0x1A, 0x2B, 0x3C build 1A:2B:3C:, and the
                                // trailing colon is removed next, giving 1A:2B:3C.
                                res1.append(String.format("%02X:", b));
                            }
                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            macAddress = res1.toString();
                        }
                        // Only the first interface named wlan0 is read; even when it has no
                        // hardware address, the loop stops here.
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null and the two fixed all-digit values listed here all become empty, so callers see one
        // form for no address.
        if (macAddress == null || "02:00:00:00:00:00".equals(macAddress) || "00:00:00:00:00:00".equals(macAddress)) {
            macAddress = "";
        }

        // Lowercasing gives every path the same case, e.g. 1A:2B:3C becomes 1a:2b:3c.
        return macAddress.toLowerCase();
    }

    /**
     * 获取手机设备唯一标识
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Returns empty from Android 10 on. Below 6.0 it reads the id without a runtime check; on
        // 6.0 to 9 it reads it only when READ_PHONE_STATE is granted. Exceptions, including one
        // from a null TelephonyManager, also end in the empty string.
        try {
            @SuppressLint("HardwareIds")
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return "";
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return tm.getDeviceId(); // Device ID
            } else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                //检查权限
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getTerminalId(Context context) {
        if (cachedTerminalId != null) {
            return cachedTerminalId;
        }
        // A terminal id stored by an earlier run is reused as is. A new one is built and stored
        // only when none is found, so the value stays the same across launches for as long as the
        // storage keeps it.
        String terminalId = CacheUtils.getString2("userTerminalId", "");
        if (AppHelper.isBlankString(terminalId)) {
            String androidId = getAndroidId(context);
            String deviceId = getBuildInfoCode();
            String localIp = getMacAddress(context);
            // The three parts are joined without separators before hashing, so a freshly built id
            // changes if the Android id, any Build field length or the MAC address differs.
            String source = androidId + deviceId + localIp;
            terminalId = Md5Utils.md5Text(source);
            CacheUtils.putString2("userTerminalId", terminalId);
        }
        cachedTerminalId = terminalId;
        return cachedTerminalId;
    }

    public static String getUuid(Context context) {
        if (cachedUuid != null) {
            return cachedUuid;
        }
        String uuid = CacheUtils.getString2("userUUID", "");
        if (AppHelper.isBlankString(uuid)) {
            String androidId = getAndroidId(context);
            // Seconds since the epoch plus a random UUID make each newly built value distinct. It
            // is stored at once, so later calls and later launches reuse it instead of making
            // another.
            String deviceId = String.valueOf(System.currentTimeMillis() / 1000);
            String tempStr = UUID.randomUUID() + androidId + deviceId;
            uuid = Md5Utils.md5Text(tempStr);
            CacheUtils.putString2("userUUID", uuid);
        }
        cachedUuid = uuid;
        return uuid;
    }

    public static String getAndroidId(Context context) {
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        try {
            // On failure the exception is printed and the cache stays null, so the method returns
            // null and tries again on the next call.
            cachedAndroidId = Settings.Secure.getString
                    (context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedAndroidId;
    }

    /**
     * Reads only the stored advertising id; nothing here fetches it, so the result is the empty
     * default until something writes that key.
     */
    public static String getAdvertisingId() {
        return CacheUtils.getString2("advertisingId", "");
    }

    /**
     * Rejects null, blank, values starting with support:, and values whose letters and digits are
     * all 0. For example, 00-00-00 strips to 000000 and fails, while 00A strips unchanged and
     * passes at the A.
     */
    public static boolean isValidId(String imei) {
        if (imei == null || AppHelper.isBlankString(imei.trim())) {
            return false;
        }

        if (imei.startsWith("support:")) {
            return false;
        }

        // The character class keeps digits, letters and the two parentheses listed inside it, and
        // drops separators such as - or :.
        imei = imei.replaceAll("[^(0-9A-Za-z)]","");
        for (int i = 0; i < imei.length(); i++) {
            char c = imei.charAt(i);
            if (c != '0') {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a 15-character string: the fixed prefix 35 followed by the last digit of the length
     * of each of thirteen Build fields. For example, a MODEL of length 12 contributes 2.
     */
    public static String getBuildInfoCode() {
        return new StringBuilder("35")
                .append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10)
                .append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10)
                .append(Build.DISPLAY.length() % 10).append(Build.HOST.length() % 10)
                .append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10)
                .append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10)
                .append(Build.TAGS.length() % 10).append(Build.TYPE.length() % 10)
                .append(Build.USER.length() % 10).toString();
    }

    /**
     * The mask isolates the screen-size class from screenLayout; LARGE and XLARGE pass, while
     * small, normal and undefined fail.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Returns three paths, each ending in the separator: the public Downloads directory, the
     * external storage root and an app folder under that root. None of them is created or checked
     * here.
     */
    public static String[] getStoragePaths() {
        // 存储卡根路径
        String fileDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        String excelDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BluePayClient" + File.separator;
        return new String[]{fileDownload, root, excelDir};
    }
}
