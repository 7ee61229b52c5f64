package unnamed;

import android.webkit.ValueCallback;

/**
 * Told when the cookies were cleared before the third-party pay page opens; nothing waits for it.
 */
public class CookieCallback implements ValueCallback<Boolean> {
    public final Object owner;

    public CookieCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
    }
}
