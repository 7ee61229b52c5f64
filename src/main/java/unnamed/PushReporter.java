/*
 * Uploads tracking data to a push-data endpoint. sendGzipped gzips the bytes, AES-encrypts them
 * with a key derived from the app secret and hands them to postPayload. postPayload sends the
 * request built by buildRequest through one shared OkHttpClient, and buildRequest signs a set of
 * query parameters with MD5 and wraps the payload as a single multipart file part. The endpoint
 * host and the key are read from TrackerManager's strategy when the class first loads, so that
 * strategy must be set up before then.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;

public class PushReporter {
    /**
     * Environment 2 picks the second host; every other value picks the first.
     */
    public static final String baseUrl = TrackerManager.Holder.INSTANCE.strategy.environment != 2
            ? "https://dpid.tracker.example/api/appPushData/app?"
            : "https://dpth.tracker.example/api/appPushData/app?";
    /**
     * The key is characters 8 to 23 of the lowercase MD5 hex of the app secret, 16 characters in
     * all.
     */
    public static final String secretKey = CryptoUtils.md5Hex(TrackerManager.Holder.INSTANCE.strategy.appSecret.getBytes()).substring(8, 24).toLowerCase();
    public static OkHttpClient httpClient;

    static {
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        newBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        newBuilder.readTimeout(15L, TimeUnit.SECONDS);
        newBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        httpClient = newBuilder.build();
    }
    public static boolean sendGzipped(Context context, byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            GZIPOutputStream gzOS = new GZIPOutputStream(byteArrayOS);
            gzOS.write(data);
            gzOS.flush();
            // Closing the gzip stream writes its trailer, so the bytes are read from the buffer
            // only after close.
            gzOS.close();
            byte[] gzBytes = byteArrayOS.toByteArray();
            byte[] encrypted = CryptoUtils.aesEncrypt(gzBytes, secretKey.getBytes());
            TrackerLog.debug("postBytes,data.len=" + data.length + ",gzBytes.len=" + gzBytes.length + ",encrypted.len=" + encrypted.length);
            return postPayload(context, encrypted);
        } catch (IOException e) {
            TrackerLog.error("postBytes failed", e);
            return false;
        }
    }

    public static Request buildRequest(Context ctx, byte[] data) {
        String deviceId = "";
        HashMap buildMap = GeneralUtils.buildMap("method", "appPushData.app", "v", "2.0");
        buildMap.put("trackId", String.valueOf(System.currentTimeMillis()));
        buildMap.put("appId", TrackerManager.Holder.INSTANCE.strategy.appId);
        buildMap.put("fileName", "track.e");
        try {
            // If the device id lookup throws, the empty default is kept.
            deviceId = Settings.Secure.getString( ctx.getContentResolver(), "android_id");
        } catch (Throwable e) {
        }
        buildMap.put("deviceId", deviceId);
        // The octet is the MD5 of the bytes actually sent, which from sendGzipped are the
        // encrypted ones.
        String octet = CryptoUtils.md5Hex(data).toLowerCase();
        buildMap.put("octet", octet);
        TrackerLog.info("before report octet: " + octet);
        Object[] array = buildMap.keySet().toArray();
        // Keys are sorted for the signature: appId, deviceId, fileName, method, octet, trackId, v.
        Arrays.sort(array);
        // the signature covers the path with the sorted parameters, followed by the app secret
        StringBuilder signed = new StringBuilder("/api/appPushData/app?");
        int length = array.length;
        int count = 0;
        for (Object key : array) {
            signed.append(key);
            signed.append("=").append((String) buildMap.get(key.toString()));
            // No "&" follows the last pair, so with seven keys the string holds six separators.
            if (count < length - 1) {
                signed.append("&");
            }
            count++;
        }
        signed.append(TrackerManager.Holder.INSTANCE.strategy.appSecret);
        // sig is added after signing, so it is not part of its own input.
        buildMap.put("sig", CryptoUtils.md5Hex(signed.toString().getBytes()).toLowerCase());
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        Set<Map.Entry> set = buildMap.entrySet();
        int entryCount = set.size();
        int entryIndex = 0;
        // The URL follows the HashMap's iteration order, not the sorted order used for the
        // signature.
        for (Map.Entry entry : set) {
            urlBuilder.append((String) entry.getKey());
            urlBuilder.append("=").append((String) entry.getValue());
            if (entryIndex < entryCount - 1) {
                urlBuilder.append("&");
            }
            entryIndex++;
        }
        TrackerLog.debug("buildUrlFromMap->" + urlBuilder);
        String url = urlBuilder.toString();
        // A random UUID serves as the multipart boundary.
        String uuid = UUID.randomUUID().toString();
        MediaType mediaType = MultipartBody.MIXED;
        List<MultipartBody.Part> parts = new ArrayList<>();
        ByteString create = ByteString.encodeUtf8(uuid);
        MediaType type = MultipartBody.FORM;
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (!type.type().equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + type);
        }
        // The single part is a form-data field named file, carrying the bytes as an octet stream.
        parts.add(MultipartBody.Part.create(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"track.e\""), RequestBody.create(MediaType.get("application/octet-stream; charset=utf-8"), data)));
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder(create.utf8()).setType(type);
        for (MultipartBody.Part part : parts) {
            multipart.addPart(part);
        }
        builder.method("POST", multipart.build());
        return builder.build();
    }

    public static boolean postPayload(Context ctx, byte[] data) {
        try {
            // The call runs synchronously through the Firebase Performance wrapper and blocks
            // until the reply arrives.
            Response resp = FirebasePerfOkHttpClient.execute(httpClient.newCall(buildRequest(ctx, data)));
            if (resp.isSuccessful()) {
                String resultStr = resp.body().string();
                TrackerLog.info("resultResponse=" + resultStr);
                // Success requires both an HTTP success code and a body exactly equal to this JSON
                // text; any other body gives false.
                return "{\"result\":\"ok\"}".equals(resultStr);
            }
            resp.close();
        } catch (Exception e) {
            // Network or reading errors are logged and give false.
            TrackerLog.error("resultResponse=", e);
        }
        return false;
    }
}
