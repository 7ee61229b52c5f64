package asia.bluepay.wallet.netdiagnosis;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A background task for the network diagnosis: execute runs doInBackground on the subclass's
 * executor; publishProgress and the result are handed to the main thread (onProgressUpdate,
 * onPostExecute). future is the running work, so it can be cancelled.
 */
public abstract class BlueNetAsyncTaskEx<Params, Progress, Result> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Future<?> future;

    /** The pool the work runs on. */
    public abstract ThreadPoolExecutor getExecutor();

    public abstract Result doInBackground(Params... params);

    public void onProgressUpdate(Progress... values) {
    }

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void publishProgress(final Progress... values) {
        mainHandler.post(() -> onProgressUpdate(values));
    }

    @SafeVarargs
    public final BlueNetAsyncTaskEx<Params, Progress, Result> execute(final Params... params) {
        future = getExecutor().submit(() -> {
            final Result result = doInBackground(params);
            mainHandler.post(() -> onPostExecute(result));
        });
        return this;
    }
}
