/*
 * Serves as the asynchronous side of a blocking hand-off. The credential provider waits on the
 * latch, this observer fills a one-slot token array, and each outcome releases the latch, so the
 * provider wakes with either a token or an empty slot.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.common.function.applog.OSSTokenResp;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the OSS token for the log upload: puts it in tokens[0] and releases the waiting
 * credential provider; a failure releases it with tokens[0] left null.
 */
public class OssTokenObserver extends ApiCallback<OSSTokenResp> {

    public final LogUploader uploader;
    /**
     * A one-slot array that the waiting thread shares, so it can read the result after the latch
     * opens. Only index 0 is written.
     */
    public final OSSFederationToken[] tokens;
    public final CountDownLatch latch;

    public OssTokenObserver(LogUploader uploader, Dialog dialog, OSSFederationToken[] tokens, CountDownLatch latch) {
        super(dialog);
        this.uploader = uploader;
        this.tokens = tokens;
        this.latch = latch;
    }

    @Override
    public void onSuccess(OSSTokenResp resp) {
        OSSTokenResp.OSSToken token = resp == null ? null : resp.ossToken;
        if (token != null) {
            tokens[0] = new OSSFederationToken(token.accessKeyId, token.accessKeySecret, token.securityToken, token.expiration);
        }
        // Counted down even when the response has no token, so the waiter wakes with tokens[0]
        // left as it was.
        latch.countDown();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        BlueLog.info("LogUpload", StringUtils.concat("get oss token fail ", errorCode));
        latch.countDown();
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the waiter is released as on the other paths.
        super.onError(e);
        latch.countDown();
    }
}
