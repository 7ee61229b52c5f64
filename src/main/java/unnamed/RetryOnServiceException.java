package unnamed;

import com.alibaba.sdk.android.oss.ServiceException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen handler of an OSS upload: an OSS ServiceException is retried up to maxRetries times;
 * any other error, or one more ServiceException, fails the upload and is reported.
 */
public class RetryOnServiceException implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final int maxRetries;
    public final int entryId;
    public final String path;
    public final String appKey;
    /** How many retries were made so far. */
    public int retryCount;

    public RetryOnServiceException(int maxRetries, int entryId, String path, String appKey) {
        this.maxRetries = maxRetries;
        this.entryId = entryId;
        this.path = path;
        this.appKey = appKey;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (error instanceof ServiceException && retryCount < maxRetries) {
                retryCount++;
                BlueLog.info("LogUpload", "retry upload " + path, new Object[0]);
                return Observable.just(retryCount);
            }
            OssUploader.getInstance().reportUploadResult(false, retryCount > 0, error.getClass().getSimpleName());
            return Observable.error(error);
        });
    }
}
