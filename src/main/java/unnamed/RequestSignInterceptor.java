/*
 * Signs, encrypts and unwraps every API call that passes through an OkHttp chain. intercept
 * rewrites the request as a POST form built by buildSignedBody and proceeds. It then feeds a 200
 * response's text to parseResponse, which maps gateway, risk and status codes to typed exceptions
 * or returns JSON decrypted via decryptBody. The same cached secret both encrypts the request and
 * decrypts the reply, and recordResult fills the code and message of requestRecord as each outcome
 * is seen.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueBlockException;
import asia.bluepay.netlib.exception.BlueDecryptException;
import asia.bluepay.netlib.exception.BlueForceLogoutException;
import asia.bluepay.netlib.exception.BlueGateException;
import asia.bluepay.netlib.exception.BlueJsonException;
import asia.bluepay.netlib.exception.BlueKycException;
import asia.bluepay.netlib.exception.BlueNewException;
import asia.bluepay.netlib.exception.BlueNewVersionException;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueOtherException;
import asia.bluepay.netlib.exception.BluePwdForceChangeException;
import asia.bluepay.netlib.exception.BlueRiskException;
import asia.bluepay.netlib.exception.BlueSessionTimeOutException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public class RequestSignInterceptor implements Interceptor {
    /**
     * Recreated at the start of every intercept call; because it is a single field on the
     * instance, overlapping calls through the same interceptor overwrite each other's record.
     */
    public RequestTrackInfo requestRecord;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes OkHttp's own chain implementation; any other Chain type would throw
        // ClassCastException here.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request originRequest = interceptorChain.request();
        String requestUrl = originRequest.url().toString();
        requestRecord = new RequestTrackInfo();
        requestRecord.requestTime = System.currentTimeMillis();
        requestRecord.url = requestUrl;

        try {
            String ticket = UserConfig.getInstance().getPassportTicket();
            String secret = CacheUtils.getString2(UserConfig.KEY_PASSPORT_SECRET, "");
            // A ticket without a secret, or a secret without a ticket, is discarded as a pair, so
            // the request is then encrypted and signed with an empty key and sent without the t
            // field.
            if (TextUtils.isEmpty(ticket) || TextUtils.isEmpty(secret)) {
                ticket = "";
                secret = "";
            }

            RequestBody requestBody = buildSignedBody(requestUrl, originRequest.body(), ticket, secret);
            Request.Builder requestBuilder = originRequest.newBuilder();
            // Every request leaves as POST with the rebuilt form body, whatever method and body
            // the caller set.
            requestBuilder.method("POST", requestBody);// 全部是 POST 请求。
            Request signedRequest = requestBuilder.build();

            Response response;
            try {
                response = interceptorChain.proceed(signedRequest);
            } catch (IOException e) {
                BlueLog.error("BlueRequest", "请求链接:" + requestUrl, e);

                // A transport failure is recorded with HTTP code -1 and the description from
                // AppHelper.describeError, and is then rethrown unchanged.
                requestRecord.responseTime = System.currentTimeMillis();
                requestRecord.httpCode = "-1";
                String error = AppHelper.describeError(e, 128);
                recordResult("", error);

                // 证书校验失败
                if (CertificatePinnerManager.instance.hasLoadedConfig && e instanceof SSLPeerUnverifiedException) {
                    CertificatePinnerManager.instance.fetchRemotePins(AppContextHolder.getAppContext(), true);
                }
                throw e;
            }

            requestRecord.httpCode = String.valueOf(response.code()); //记录http响应码

            requestRecord.responseTime = System.currentTimeMillis();

            //http 响应正常，且返回数据
            if (response.code() == 200 && response.body() != null) {
                MediaType contentType = response.body().contentType();
                // string() consumes the body, so a fresh body with the same content type is built
                // from the decrypted JSON for callers further up the chain.
                String responseData = response.body().string();
                try {
                    String decryptJson = parseResponse(requestUrl, responseData, secret);
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.body(ResponseBody.create(contentType, decryptJson));
                    return responseBuilder.build();
                } catch (JSONException e) {
                    BlueLog.debug("BlueRequest", "请求链接:" + requestUrl, "响应的数据:" + responseData);

                    BlueLog.error("BlueRequest", "请求链接:" + requestUrl, e);

                    String error = AppHelper.describeError(e, 128);
                    recordResult("", error);

                    throw new BlueJsonException("", e.getMessage());
                }
            } else {
                //返回http code 异常
                if (response.code() != 200) {
                    BlueLog.error("BlueRequest", "请求链接:" + requestUrl + ", responseCode = " + response.code());
                } else {
                    BlueLog.error("BlueRequest", "请求链接:" + requestUrl + ", response body is empty");
                }
                // Non-200 codes and a 200 without a body both end as SYSTEM_ERROR; closing the
                // body first releases the connection.
                if (response.body() != null) {
                    response.body().close();
                }
                recordResult("", "");
                throw new BlueOtherException(EnumStatus.SYSTEM_ERROR.code, EnumStatus.SYSTEM_ERROR.desc);
            }
        } catch (Exception e) {
            // IOException instances pass through unchanged. Any other exception, including custom
            // ones that are not IOException subclasses, is wrapped with the original as its cause,
            // matching intercept's throws clause.
            if (e instanceof IOException) {
                throw e;
            }
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Collects the caller's business fields into a JSON object, fills missing defaults and
     * encrypts the object with secret. It returns a form of platform fields, plus the encrypted
     * blob and a signature over the URL path and those fields. Bodies other than FormBody or
     * JsonStringBody, a null body and unparseable JSON all start from an empty object.
     */
    public final RequestBody buildSignedBody(String requestUrl, RequestBody oldBody, String ticket, String secret) {
        JSONObject bizParams = null;
        if (oldBody instanceof FormBody) {
            bizParams = new JSONObject();
            FormBody fomBody = (FormBody) oldBody;
            for (int i = 0; i < fomBody.size(); i++) {
                String name = fomBody.name(i);
                String value = fomBody.value(i);
                // Fields with empty names are dropped; for repeated names put overwrites, so the
                // last value wins, e.g. a=1&a=2 yields a=2.
                if (!TextUtils.isEmpty(name)) {
                    try {
                        bizParams.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (oldBody instanceof JsonStringBody) {
            String jsonData = ((JsonStringBody) oldBody).content;
            try {
                bizParams = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (bizParams == null) {
            bizParams = new JSONObject();
        }

        // A keep_params key suppresses the sdk, app_from, app_version and secret defaults (uid,
        // api and lang are still handled) and is removed so it is never sent.
        if (bizParams.has("keep_params")) {
            bizParams.remove("keep_params");
        } else {
            // 需要写入 且 缺失基础参数
            try {
                // A key that is present with an empty value counts as missing, so "app_from":""
                // becomes "0".
                boolean hasSdk = !TextUtils.isEmpty(bizParams.optString("sdk"));
                if (!hasSdk) {
                    bizParams.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
                }
                boolean hasAppFrom = !TextUtils.isEmpty(bizParams.optString("app_from"));
                if (!hasAppFrom) {
                    bizParams.put("app_from", "0");
                }
                boolean hasAppVersion = !TextUtils.isEmpty(bizParams.optString("app_version"));
                if (!hasAppVersion) {
                    bizParams.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
                }
                boolean hasSecret = !TextUtils.isEmpty(bizParams.optString("secret"));
                if (!hasSecret) {
                    // The secret field falls back to a fixed literal when no login token is
                    // stored.
                    String token = UserConfig.getInstance().getLoginToken();
                    if (!TextUtils.isEmpty(token)) {
                        bizParams.put("secret", token);
                    } else {
                        bizParams.put("secret", "YOUR_DEFAULT_SECRET");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With encrypted_no_uid present, any uid is stripped, while the marker itself stays in the
        // encrypted payload.
        if (!bizParams.has("encrypted_no_uid")) {
            // 需要写入 且 缺失基础参数
            boolean hasUid = !TextUtils.isEmpty(bizParams.optString("uid"));
            if (!hasUid) {
                String uid = UserConfig.getInstance().getUid();
                try {
                    bizParams.put("uid", uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            bizParams.remove("uid");
        }

        if (TextUtils.isEmpty(bizParams.optString("api"))) {
            try {
                bizParams.put("api", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 必需语言
        try {
            // Unlike api, lang is always overwritten with the current language, even if the caller
            // set one.
            bizParams.put("lang", LanguageUtils.getCurrentLanguage());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Insertion order is kept, so the form fields go out in this order and the signature
        // covers every field put before it. sig itself is appended afterwards and is not part of
        // its own input.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("appId", DataGuardHelper.getAppId());
        params.put("api", "1");
        params.put("deviceId", DeviceInfoUtil.getImei(AppContextHolder.getAppContext()));
        // Derived from the clock, so two requests built in the same millisecond share a trackId.
        params.put("trackId", String.valueOf(System.currentTimeMillis()));// 请求唯一标识
        params.put("v", "2.0");
        params.put("appVersion", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        params.put("gz", "1");
        if (!TextUtils.isEmpty(ticket)) {
            params.put("t", ticket);
        }

        // 加密数据域
        String encrypt = DataGuardHelper.encrypt(bizParams.toString(), secret);
        // A failed encryption is only logged and the request still goes out; a null result is sent
        // as an empty value by the loop below.
        if (TextUtils.isEmpty(encrypt)) {
            BlueLog.error("BlueRequest", "encrypt request error");
        }
        params.put("encrypt", encrypt);

        // API 级别上的签名
        StringBuilder apiPathUrl = new StringBuilder();
        // Only the path is signed: for a URL whose path segments are a and b, the signed string is
        // /a/b, and host, port and query are left out.
        List<String> segments = Uri.parse(requestUrl).getPathSegments();
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            apiPathUrl.append("/").append(segment);
        }
        // 计算签名
        String sig = DataGuardHelper.sign(apiPathUrl.toString(), params, secret);
        // As with encryption, a failed signature is only logged and the request is still sent.
        if (TextUtils.isEmpty(sig)) {
            BlueLog.error("BlueRequest", "calc sig error");
        }
        params.put("sig", sig);

        // 请求上送的参数
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (String name : params.keySet()) {
            String value = params.get(name);
            if (value == null) {
                value = "";
            }

            if (name == null) {
                throw new NullPointerException("name == null");
            }
            // Form-encoded with the form character set: " \"':;<=>@[]^`{}|/\\?#&!$(),~".
            formBuilder.add(name, value);
        }

        // 日志中不输出密钥和票据
        bizParams.remove("secret");
        LinkedHashMap<String, String> loggedParams = new LinkedHashMap<>(params);
        loggedParams.remove("t");
        BlueLog.debug("BlueRequest", StringUtils.concat("请求链接:", requestUrl), "平台级请求参数:", GsonHelper.getGson().toJson(loggedParams), "业务级请求参数:", bizParams.toString());
        return formBuilder.build();
    }

    /**
     * Writes the code and message onto the current call's record; it does nothing before the first
     * intercept call creates one.
     */
    public final void recordResult(String code, String message) {
        if (requestRecord != null) {
            requestRecord.code = code;
            requestRecord.httpErrorCause = message;
            SharedInstanceHolder holder = SharedInstanceHolder.INSTANCE;
        }
    }

    /**
     * 解析真实的响应码.
     */
    @NonNull
    public final String parseResponse(String requestUrl, String inputData, String key) throws JSONException, IOException {
        JSONObject result = new JSONObject(inputData);

        // optString yields an empty string for absent keys, so these checks treat missing and
        // empty values alike.
        String gateCode = result.optString("code");
        String riskCode = result.optString("action");
        String bizStatus = result.optString("status");
        String bizData = result.optString("data");
        String encrypt = result.optString("encrypt");
        String bizMessage = result.optString("walletStatusMsg");
        String systemMsg = result.optString("httpCode");

        // 0. 从网关响应码 code 入手
        if (!TextUtils.isEmpty(gateCode)) {
            BlueLog.error("BlueRequest", StringUtils.concat("请求链接:", requestUrl, ", gateway error ", gateCode), inputData);
            recordResult(gateCode, "");

            // Any non-empty code, even "0", is a gateway failure. Codes 7 and 17 force logout and
            // all others raise BlueGateException, both carrying the raw data text.
            switch (gateCode) {
                case "7":
                case "17":
                    BlueLog.debug("BlueRequest", "This ticket is not exist.");
                    // 强制下线
                    throw new BlueForceLogoutException(gateCode, bizData);
                default:
                    // 其他网关错误码
                    throw new BlueGateException(gateCode, bizData);
            }
        }

        // 1. 再用风控检测响应码，非空，非0，为风控拦截
        if (!TextUtils.isEmpty(riskCode)) {
            // An absent action or "0" passes. Any other value is a risk block, and its message
            // falls back to the EnumStatus text for that code when walletStatusMsg is empty.
            if (!"0".equals(riskCode)) {
                BlueLog.error("BlueRequest", StringUtils.concat("请求链接:", requestUrl, ", risk control error ", bizStatus), inputData);
                recordResult(riskCode, "");

                if (TextUtils.isEmpty(bizMessage)) {
                    bizMessage = EnumStatus.getString(riskCode);
                }

                // 异常返回风控码处理
                switch (riskCode) {
                    case "BC402":
                        // 强制退出
                        if (AppConfig.currentAppType == 1) {
                            throw new BlueForceLogoutException(riskCode, bizMessage);
                        }
                        throw new BlueBlockException(riskCode, bizMessage);
                    case "BC93105":
                        throw new BlueKycException(riskCode, bizMessage);
                    case "BC93100":
                    case "BC93101":
                    case "BC410":
                        throw new BlueBlockException(riskCode, bizMessage);
                    case "BC93109":
                        throw new BluePwdForceChangeException(riskCode, bizMessage);
                    case "BC931001":
                        throw new BlueSessionTimeOutException(riskCode, bizMessage);
                    case "BC413":
                        throw new BlueNewVersionException(riskCode);
                    default:
                        throw new BlueRiskException(riskCode, bizMessage);
                }
            }
        }

        // 2. 无明显错误信息，检查业务状态码。为空时认为响应异常
        if (TextUtils.isEmpty(bizStatus)) {
            // A reply with no status and no other error field is reported as NET_RESPONSE_EMPTY.
            BlueLog.info("BlueRequest", StringUtils.concat("请求链接: ", requestUrl), "响应的数据:", inputData);
            recordResult(EnumStatus.NET_RESPONSE_EMPTY.code, "");
            throw new BlueGateException(EnumStatus.NET_RESPONSE_EMPTY.code, EnumStatus.NET_RESPONSE_EMPTY.desc);
        }

        // 3. 业务状态码/Status非空判定
        recordResult(bizStatus, bizStatus.equals(EnumStatus.SUCCESS.code) ? "" : bizMessage);

        if (!bizStatus.equals(EnumStatus.SUCCESS.code)) {
            BlueLog.info("BlueRequest", StringUtils.concat("请求链接: ", requestUrl), StringUtils.concat("响应的数据: ", inputData));
        } else {
            BlueLog.info("BlueRequest", StringUtils.concat("请求链接: ", requestUrl), StringUtils.concat("响应的数据: status=", bizStatus, ", walletStatusMsg=", bizMessage));
        }

        EnumStatus status = EnumStatus.getEnumStatus(bizStatus);
        // 按状态枚举的序号分派
        switch (status.ordinal()) {
            case 52:
            case 70: {
                BlueOtherException otherException = new BlueOtherException(status.code, bizMessage);
                // The decrypted data is attached as the exception's tag, so the body reaches the
                // caller together with the error.
                otherException.setTag(decryptBody(encrypt, key));
                throw otherException;
            }
            case 9:
            case 10:
                if (AppConfig.currentAppType == 1) {
                    throw new BlueForceLogoutException(status.code, bizMessage);
                }
                throw new BlueNewVersionException(status.code, bizMessage);
            case 29:
                // Within ordinal 29, only the exact NO_DATA code gives BlueNoDataException; any
                // other raw status that maps here becomes BlueNewException carrying that raw
                // status.
                if (!EnumStatus.NO_DATA.code.equals(bizStatus)) {
                    throw new BlueNewException(bizStatus, bizMessage);
                }
                throw new BlueNoDataException(status.code, bizMessage);
            case 13:
                throw new BlueNewVersionException(status.code);
            case 59:
                throw new BlueNewVersionException(status.code, bizMessage);
            case 12:
                throw new BlueBlockException(status.code, bizMessage);
            case 94:
                throw new BlueKycException(status.code, bizMessage);
            case 30:
            case 31:
                // The decrypted body is attached to the error only for URLs ending in
                // user/checkPwd.
                if (requestUrl.endsWith("user/checkPwd")) {
                    BlueOtherException otherException = new BlueOtherException(bizStatus, bizMessage);
                    otherException.setTag(decryptBody(encrypt, key));
                    throw otherException;
                }
                throw new BlueOtherException(bizStatus, bizMessage);
            case 6: {
                String bodyData = decryptBody(encrypt, key);
                // An empty encrypt field and a failed decryption both end here as
                // BlueDecryptException BC10003.
                if (TextUtils.isEmpty(bodyData)) {
                    BlueLog.error("BlueRequest", StringUtils.concat("请求链接: ", requestUrl, ", response data decrypt failure"));
                    throw new BlueDecryptException("BC10003", "response data decrypt failure");
                }

                JSONObject jsonObject = new JSONObject(bodyData);
                // The outer status and any non-empty message and httpCode are copied into the
                // decrypted object, so callers reading the returned body see them beside the data.
                if (!TextUtils.isEmpty(bizStatus)) {
                    jsonObject.put("status", bizStatus);
                }
                if (!TextUtils.isEmpty(bizMessage)) {
                    jsonObject.put("walletStatusMsg", bizMessage);
                }
                if (!TextUtils.isEmpty(systemMsg)) {
                    jsonObject.put("httpCode", systemMsg);
                }
                String dbdata = jsonObject.toString();
                BlueLog.debug("BlueRequest", StringUtils.concat("请求链接:", requestUrl), "解密后的Json数据:", dbdata);
                return dbdata;
            }
            default:
                // Every ordinal not listed above ends as BlueOtherException with the raw status
                // and message.
                throw new BlueOtherException(bizStatus, bizMessage);
        }
    }

    /**
     * Returns an empty string for an empty input without calling DataGuardHelper; a failed
     * decryption is logged and its result returned as given.
     */
    public final String decryptBody(String body, String key) {
        // 对加密的body进行解密
        if (!TextUtils.isEmpty(body)) {
            String decrypt = DataGuardHelper.decrypt(body, key);
            if (TextUtils.isEmpty(decrypt)) {
                BlueLog.error("BlueRequest", "decrypt response error");
            }
            return decrypt;
        }
        return "";
    }
}
