/*
 * Uploads a local file to Alibaba OSS with temporary STS credentials fetched for each upload, and
 * exposes the outcome as an Observable2 of UploadResponse. uploadFile chains three steps. It takes
 * the file extension from the path, asks the monitor gateway for a token, endpoint, bucket and
 * object key for that extension, then puts the file with a client from createOssClient. The put
 * runs under ObservableRetryWhen with a RetryOnServiceException handler, and reportUploadResult
 * reads that handler's retryCount when it sends the outcome to Analytics. Callers share one
 * instance from getInstance.
 */
package unnamed;

import asia.bluepay.netlib.exception.BlueOtherException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.common.function.applog.TokenResp;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class OssUploader {
    public static final int BUCKET_PUBLIC = 1;
    public static final int BUCKET_PRIVATE = 2;
    public static final int BUCKET_BLUEOMS = 3;
    public static final int BUCKET_BLUEPMS = 4;
    public static final int BUCKET_BLUEMART = 5;
    public static final String FUNCTION_NAME = "func_oss";
    public static final String TOKEN_GET_FAIL = "token_empty";

    /**
     * Volatile so that threads using the double-checked getInstance see a fully built instance.
     */
    public static volatile OssUploader instance;
    /**
     * Picked once per instance: the UAT key when AppConfig.currentAppType is 2, otherwise the
     * regular key. It is sent with every token request.
     */
    public String appKey = AppConfig.currentAppType == 2 ? "YOUR_UAT_APP_KEY" : "YOUR_APP_KEY";

    /**
     * Lazy double-checked singleton. The second null check inside the lock stops two racing
     * threads from each creating an instance.
     */
    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    /**
     * upload file
     *
     * @param entryId entry id
     * @param path file path
     * @return observable
     */
    public Observable2<UploadResponse> uploadFile(int entryId, String path) {
        MonitorApi monitorApi = ServiceClientFactory.getGatewayService(MonitorApi.class);
        // One handler is created per uploadFile call and passed to ObservableRetryWhen, so any
        // state it keeps lasts across resubscriptions of that upload.
        RetryOnServiceException handler = new RetryOnServiceException(1, entryId, path, appKey);
        // The doOnError sits before the upload flatMap, so it reports TOKEN_GET_FAIL only for
        // failures in the extension or token steps. Upload failures reach the subscriber without
        // that report. The doOnNext reports one success for each emitted response, with isRetry
        // true when handler.retryCount equals 1.
        return Observable2.wrap(Observable2.create((EmitterSource<String>) emitter -> {
            BlueLog.info("LogUpload", "file path", new Object[0]);
            // The extension is the text after the last dot, so a path ending in log.txt gives txt,
            // and a path with no dot gives the whole path.
            String[] parts = path.split("\\.");
            String ext = parts[parts.length - 1];
            emitter.onNext(ext);
            emitter.onComplete();
        })
                .flatMap((ThrowingFunction<String, ObservableSource<TokenResp>>) ext -> monitorApi.requestStsToken(entryId, ext, appKey, 0))
                .doOnError((ThrowingConsumer<Throwable>) error -> reportUploadResult(false, false, TOKEN_GET_FAIL))
                .flatMap((ThrowingFunction<TokenResp, ObservableSource<UploadResponse>>) token -> {
                    // Every credential and destination value comes from this one token response. A
                    // null data or token makes these getters throw, and RxJava delivers that as
                    // onError.
                    TokenResp.DataBean tokenContext = token.getData();

                    File file = new File(path);
                    String accessKeyId = tokenContext.getToken().getAccessKeyId();
                    String accessKeySecret = tokenContext.getToken().getAccessKeySecret();
                    String securityToken = tokenContext.getToken().getSecurityToken();
                    String endpoint = tokenContext.getEndpoint();
                    String bucketId = tokenContext.getBucket();
                    String objectKey = tokenContext.getObjectKey();

                    // Deferred: nothing is uploaded until ObservableRetryWhen subscribes. Each
                    // resubscription repeats the whole put with the same credentials and object
                    // key.
                    Observable2<UploadResponse> putObject = Observable2.create((EmitterSource<UploadResponse>) emitter -> {
                        UploadResponse result = new UploadResponse();
                        String message = "";
                        // A missing or empty file skips the put, which leaves success false and
                        // message empty. The observer then gets a BlueOtherException with
                        // OSS_ERROR and an empty message.
                        if (file != null && file.exists() && file.length() > 0) {
                            // 构造上传请求
                            // 写入Bucket名称和Object名称
                            try {
                                PutObjectRequest put = new PutObjectRequest(bucketId, objectKey, file.getAbsolutePath());
                                // 获取OSSClient对象
                                OSSClient ossClient = createOssClient(endpoint, accessKeyId, accessKeySecret, securityToken);
                                // 发送上传请求
                                PutObjectResult putResult = ossClient.putObject(put);
                                // putResult only feeds the log. Success means putObject returned
                                // without throwing.
                                if (putResult != null) {
                                    BlueLog.info("LogUpload", "put oss success, statusCode = "
                                            + putResult.getStatusCode() + ", eTag = "
                                            + putResult.getETag(), new Object[0]);
                                }
                                // The endpoint is parsed after the put. A malformed endpoint
                                // therefore leaves success false and makes the stream error even
                                // though the object was stored.
                                URI endpointUri = new URI(endpoint);
                                result.success = true;
                                result.objectKey = put.getObjectKey();
                                result.uploadTime = AppHelper.formatNow("yyyy-MM-dd HH:mm:ss");
                                // The URL is the bucket name, a dot, the endpoint host, a slash,
                                // then the object key. It always uses https, whatever scheme the
                                // endpoint has.
                                result.uploadUrl = String.format("https://%s.%s/%s",
                                        put.getBucketName(),
                                        endpointUri.getHost(),
                                        put.getObjectKey());
                            } catch (ClientException e) {
                                // A ClientException is only logged here. Because success is still
                                // false, the code below turns it into a BlueOtherException.
                                e.printStackTrace();
                                message = "put oss error";
                                BlueLog.warn("LogUpload", message, new Object[]{e});
                            } catch (ServiceException e) {
                                e.printStackTrace();
                                message = "put oss error";
                                // A ServiceException is emitted unchanged and the method returns
                                // early, so the retry handler receives the original exception type
                                // rather than a BlueOtherException.
                                if (!emitter.isDisposed()) {
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                                BlueLog.warn("LogUpload", message, new Object[]{e});
                                return;
                            } catch (URISyntaxException e) {
                                message = "put oss success, but uri is wrong";
                                BlueLog.warn("LogUpload", message, new Object[]{e});
                            }
                        }

                        // Skipped once the subscriber has disposed, so a cancelled upload emits
                        // nothing.
                        if (!emitter.isDisposed()) {
                            if (result.success) {
                                emitter.onNext(result);
                            } else {
                                emitter.onError(new BlueOtherException(EnumStatus.OSS_ERROR.code, message));
                            }
                            emitter.onComplete();
                        }
                    });
                    // Fails with a named message before ObservableRetryWhen is built.
                    ObjectChecks.requireNonNull(handler, "handler is null");
                    return new ObservableRetryWhen<>(putObject, handler);
                })
                .doOnNext((ThrowingConsumer<UploadResponse>) response -> reportUploadResult(true, handler.retryCount == 1, null)));
    }

    /**
     * Analytics: 上传结果
     *
     * @param success  上传是否成功
     * @param isRetry  是否重试
     * @param failType 失败类型
     */
    public void reportUploadResult(boolean success, boolean isRetry, String failType) {
        // failType is null for successes, so the third event parameter is null in that case.
        Analytics.getInstance().trackEvent(FUNCTION_NAME, "event_oss_upload_result",
                new String[]{success ? "Success" : "Failed", isRetry ? "retry" : "once", failType});
    }

    /**
     * A new client is built for each put attempt from the token's key id, secret and security
     * token.
     */
    public final OSSClient createOssClient(String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        conf.setHttpDnsEnable(false);

        // 日志不写入SD卡
        OSSLogToFileUtils.getInstance().setUseSdCard(false);

        // Uses the application context, so the client holds no Activity reference.
        return new OSSClient(AppContextHolder.getAppContext(), endpoint, credentialProvider, conf);
    }
}
