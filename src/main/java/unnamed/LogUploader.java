/*
 * Packs the app's log files into one zip, puts it into an object storage bucket through the
 * Alibaba OSS client, then tells the gateway service where the object is. A lazily created
 * singleton builds the OSS client once, with a credential provider that fetches a temporary token
 * from the gateway whenever the SDK asks. uploadLogs chains packing, the put and the report as one
 * observable on the computation scheduler. The uploading flag stops a second call from starting a
 * chain while one is running.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipOutputStream;

/**
 * 日志上传器
 */
public class LogUploader {
    public LogUploader() {
        // The SDK calls this on its own thread; it blocks that thread for up to 20 seconds while
        // OssTokenObserver, which is handed the result array and the latch, waits for the gateway
        // reply.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                final CountDownLatch latch = new CountDownLatch(1);
                final OSSFederationToken[] tokens = new OSSFederationToken[1];
                String userId = UserConfig.getInstance().getUid();
                ServiceClientFactory.getGatewayService(MonitorApi.class)
                        .getAppPushToken(userId)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .subscribe(new OssTokenObserver(LogUploader.this, null, tokens, latch));
                try {
                    // The result of await is ignored, so a timeout or an interrupt falls through
                    // to the return; tokens[0] is then null if nothing was stored in time.
                    latch.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return tokens[0];
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // 网络超时15秒
        conf.setMaxConcurrentRequest(5); // 同时最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Keeps the SDK's own log file off external storage.
        OSSLogToFileUtils.getInstance().setUseSdCard(false);

        String endpoint = "http://oss-ap-southeast-1.aliyuncs.com";
        ossClient = new OSSClient(AppContextHolder.getAppContext(), endpoint, credentialProvider, conf);
    }

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile LogUploader instance;

    public OSS ossClient;

    /**
     * Set by uploadLogs and cleared only in the final observer's onComplete or onError.
     */
    public AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * Written by every uploadLogs call, including one turned away because an upload is running;
     * reportUploadResult reads it when it sends the notice.
     */
    public int days;

    public static LogUploader getInstance() {
        if (instance == null) {
            synchronized (LogUploader.class) {
                if (instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        return instance;
    }

    public void uploadLogs(int days) {
        this.days = days;
        // getAndSet makes the check and the claim one atomic step, so of two concurrent calls only
        // one sees false and goes on.
        if (uploading.getAndSet(true)) {
            return;
        }
        BlueLog.info("LogUpload", "begin upload log " + days);
        Observable2.create((EmitterSource<File>) emitter -> {
            File targetFile = null;
            try {
                BlueLog.flush();
                Context context = AppContextHolder.getAppContext();
                File xlogDir = new File(context.getExternalCacheDir(), "xlog");
                File[] files = xlogDir.listFiles((FilenameFilter) BlueLog::isLogFile);
                // listFiles returns null when the directory is missing or unreadable. In that
                // case, or when no log files match, the chain completes without emitting, so
                // neither flatMap runs and onComplete still clears the flag.
                if (files == null || files.length == 0) {
                    emitter.onComplete();
                    return;
                }
                // For a uid of 42 the name is 42_, then today's date in yyyy_MM_dd form, then
                // .zip. Repeated uploads on one day reuse this name, which is why an existing
                // archive is deleted first.
                String targetName = UserConfig.getInstance().getUid() + "_" + AppHelper.formatNow("yyyy_MM_dd") + ".zip";
                targetFile = new File(AppContextHolder.getAppContext().getExternalCacheDir(), targetName);
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                ZipOutputStream zos = null;
                try {
                    zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile), 1024 * 1024));
                    for (File file : files) {
                        AppHelper.zipFile(file, zos, "");
                    }
                    zos.setComment("");
                } catch (Throwable ignored) {
                    // packing errors are not reported; whatever was written is still uploaded
                } finally {
                    if (zos != null) {
                        try {
                            zos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                BlueLog.info("LogUpload", "pack log file " + targetFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                BlueLog.warn("LogUpload", "pack log file error", e);
            }
            // targetFile is set before packing starts, so a file is emitted even when zipping
            // failed partway; it stays null only if the exception came earlier.
            if (targetFile != null) {
                emitter.onNext(targetFile);
            }
            emitter.onComplete();
        }).flatMap(new ThrowingFunction<File, Observable2<UploadResponse>>() {
            @Override
            public Observable2<UploadResponse> apply(File file) {
                return LogUploader.this.putFileToOss(file);
            }
        }).flatMap(new ThrowingFunction<UploadResponse, Observable2<Boolean>>() {
            @Override
            public Observable2<Boolean> apply(UploadResponse uploadResponse) {
                return LogUploader.this.reportUploadResult(uploadResponse);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).subscribe(new k63<Boolean>() {
            @Override
            public void onSubscribe(Disposable2 d) {

            }

            @Override
            public void onNext(Boolean result) {
                BlueLog.info("LogUpload", "upload log " + (result ? "success" : "failed"));
            }

            @Override
            public void onError(Throwable e) {
                BlueLog.warn("LogUpload", "upload log error", e);
                // Clearing the flag on error as well as on completion lets the next uploadLogs
                // call start a new chain.
                uploading.set(false);
            }

            @Override
            public void onComplete() {
                uploading.set(false);
            }
        });
    }

    public final Observable2<Boolean> reportUploadResult(final UploadResponse result) {
        // A missing or failed upload yields false at once; otherwise LogUploadCallback2 receives
        // the emitter and is left to emit the outcome of the gateway notice, which carries the
        // object key, upload time and days.
        return Observable2.create((EmitterSource<Boolean>) emitter -> {
            if (result == null || !result.success) {
                emitter.onNext(false);
                emitter.onComplete();
            } else {
                String userId = UserConfig.getInstance().getUid();
                ServiceClientFactory.getGatewayService(MonitorApi.class)
                        .notifyAppLog(userId, result.objectKey, result.uploadTime, days)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .subscribe(new LogUploadCallback2(this, null, emitter));
            }
        });
    }

    public final Observable2<UploadResponse> putFileToOss(File file) {
        // Emits exactly one response per call. success is set only when putObject returns without
        // throwing, so a missing or empty file, or a client or service exception, still flows on
        // to reportUploadResult, which then emits false.
        return Observable2.create((EmitterSource<UploadResponse>) emitter -> {
            UploadResponse response = new UploadResponse();
            if (file != null && file.exists() && file.length() > 0) {
                try {
                    // The object key is the fixed prefix app/log/ plus the zip file name, and
                    // putObject blocks this thread until the upload ends.
                    PutObjectRequest put = new PutObjectRequest("bluemart", "app/log/" + file.getName(), file.getAbsolutePath());
                    PutObjectResult result = ossClient.putObject(put);
                    if (result != null) {
                        BlueLog.info("LogUpload", "put oss success, statusCode = " + result.getStatusCode() + ", eTag = " + result.getETag());
                    }
                    response.success = true;
                    response.objectKey = put.getObjectKey();
                    response.uploadTime = AppHelper.formatNow("yyyy-MM-dd HH:mm:ss");
                } catch (ClientException e) {
                    e.printStackTrace();
                    BlueLog.warn("LogUpload", "put oss error", e);
                } catch (ServiceException e) {
                    e.printStackTrace();
                    BlueLog.warn("LogUpload", "put oss error", e);
                }
            }
            emitter.onNext(response);
            emitter.onComplete();
        });
    }
}
