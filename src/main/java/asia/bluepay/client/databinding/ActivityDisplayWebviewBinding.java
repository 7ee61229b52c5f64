package asia.bluepay.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDisplayWebviewBinding implements ViewBinding {

    /**
     * Sole field; its owner should destroy a WebView when done with it, since it holds native
     * resources.
     */
    @NonNull
    public WebView wvWebview;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
