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
     * Environment 2 selects the second host, and any other value selects the first.
     */
    public static final String baseUrl = TrackerManager.Holder.INSTANCE.strategy.environment != 2
            ? "https://dpid.tracker.example/api/appPushData/app?"
            : "https://dpth.tracker.example/api/appPushData/app?";
    /**
     * The key is 16 lowercase hex characters: characters 8 to 23 of the MD5 hex of the app secret.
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
    /**
     * The payload is gzipped, then encrypted, then posted. An IO failure is logged and returns
     * false.
     */
    public static boolean sendGzipped(Context context, byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            GZIPOutputStream gzOS = new GZIPOutputStream(byteArrayOS);
            gzOS.write(data);
            gzOS.flush();
            // close writes the gzip trailer, so the bytes are read only after it.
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
        String str = "";
        HashMap buildMap = GeneralUtils.buildMap("method", "appPushData.app", "v", "2.0");
        buildMap.put("trackId", String.valueOf(System.currentTimeMillis()));
        buildMap.put("appId", TrackerManager.Holder.INSTANCE.strategy.appId);
        buildMap.put("fileName", "track.e");
        try {
            // If reading android_id throws, deviceId keeps its initial value.
            str = Settings.Secure.getString( ctx.getContentResolver(), "android_id");
        } catch (Throwable e) {
        }
        buildMap.put("deviceId", str);
        // octet is the lowercase MD5 hex of the exact bytes sent as the file part.
        String octet = CryptoUtils.md5Hex(data).toLowerCase();
        buildMap.put("octet", octet);
        TrackerLog.info("before report octet: " + octet);
        Object[] array = buildMap.keySet().toArray();
        // Keys are sorted so the signed string does not depend on HashMap order.
        Arrays.sort(array);
        // the signature covers the path with the sorted parameters, followed by the app secret
        StringBuilder buff1 = new StringBuilder("/api/appPushData/app?");
        int length = array.length;
        int count = 0;
        for (Object obj : array) {
            buff1.append(obj);
            buff1.append("=").append((String) buildMap.get(obj.toString()));
            int count1 = count + 1;
            // The & goes between pairs only, never after the last one.
            if (count < length - 1) {
                buff1.append("&");
            }
            count = count1;
        }
        buff1.append(TrackerManager.Holder.INSTANCE.strategy.appSecret);
        buildMap.put("sig", CryptoUtils.md5Hex(buff1.toString().getBytes()).toLowerCase());
        // The query string follows HashMap iteration order and includes sig. Only the signed
        // string needs sorted keys.
        StringBuilder buff = new StringBuilder(baseUrl);
        Set<Map.Entry> set = buildMap.entrySet();
        int length1 = set.size();
        int count2 = 0;
        for (Map.Entry entry : set) {
            buff.append((String) entry.getKey());
            buff.append("=").append((String) entry.getValue());
            int count3 = count2 + 1;
            if (count2 < length1 - 1) {
                buff.append("&");
            }
            count2 = count3;
        }
        TrackerLog.debug("buildUrlFromMap->" + buff);
        String url = buff.toString();
        String uuid = UUID.randomUUID().toString();
        MediaType mediaType = MultipartBody.MIXED;
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A random UUID serves as the multipart boundary.
        ByteString create = ByteString.encodeUtf8(uuid);
        MediaType type = MultipartBody.FORM;
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (!type.type().equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + type);
        }
        // The single part is named file with filename track.e, matching the fileName parameter.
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
            Response resp = FirebasePerfOkHttpClient.execute(httpClient.newCall(buildRequest(ctx, data)));
            if (resp.isSuccessful()) {
                String resultStr = resp.body().string();
                TrackerLog.info("resultResponse=" + resultStr);
                // Only a body exactly equal to {"result":"ok"} counts as success. Every other
                // outcome returns false.
                return "{\"result\":\"ok\"}".equals(resultStr);
            }
            resp.close();
        } catch (Exception e) {
            TrackerLog.error("resultResponse=", e);
        }
        return false;
    }
}
