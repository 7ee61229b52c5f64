package asia.bluepay.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The WebView is the only field. It is public and not final, so any holder can reassign it.
 */
public final class ActivityBigcFaqBinding implements ViewBinding {
    @NonNull
    public WebView webview;
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
