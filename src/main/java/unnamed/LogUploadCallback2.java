/*
 * Turns the outcome of a log-upload notification call into one boolean on an Emitter: true on
 * success, false on a server failure or a thrown error. Each case then calls onComplete, so the
 * stream ends after a single value.
 */
package unnamed;

import android.app.Dialog;

import com.google.gson.JsonObject;

public class LogUploadCallback2 extends ApiCallback {

    public final Emitter emitter;

    public LogUploadCallback2(LogUploader uploader, Dialog dialog, Emitter emitter) {
        super(dialog);
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object result) {
        JsonObject obj = (JsonObject) result;
        BlueLog.info("LogUpload", "notify log upload success");
        emitter.onNext(true);
        emitter.onComplete();
    }

    @Override
    public void onFail(String code, String msg) {
        // A server failure is logged, then emits false and completes.
        BlueLog.info("LogUpload", StringUtils.concat("notify log upload fail ", code));
        emitter.onNext(false);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs before false is emitted.
        super.onError(t);
        emitter.onNext(false);
        emitter.onComplete();
    }
}
