/*
 * Observer for requests whose reply is not used. onData only casts the reply to JsonObject, which
 * throws if the reply is any other type. Errors go to DialogObserver's handling.
 */
package unnamed;

import android.app.Dialog;

import com.google.gson.JsonObject;

/**
 * have no data
 */
public final class PlainJsonCallback extends DialogObserver {

    public PlainJsonCallback(Dialog loadingDialog) {
        super(loadingDialog);
    }

    @Override
    public void onData(Object object) {
        final JsonObject result = (JsonObject) object;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
