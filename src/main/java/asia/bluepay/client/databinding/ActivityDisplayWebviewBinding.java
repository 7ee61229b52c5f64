/*
 * Binds the single WebView of the activity_display_webview layout under a LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind, which looks up
 * wv_webview and either wraps it with the root or throws naming the missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityDisplayWebviewBinding implements ViewBinding {

    /**
     * Set once by the constructor from the view bind found under wv_webview; public and not final,
     * so callers can replace it.
     */
    @NonNull
    public WebView wvWebview;

    @NonNull
    private final LinearLayout rootView;

    public ActivityDisplayWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView wvWebview) {
        this.rootView = rootView;
        this.wvWebview = wvWebview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisplayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisplayWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind needs; when
        // attachToParent is true the parent, which must then be non-null, receives it through
        // addView below.
        View root = inflater.inflate(R.layout.activity_display_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisplayWebviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With one required view the block holds a single check; a failure leaves id set to
        // wv_webview for the error path.
        missingId: {
            id = R.id.wv_webview;
            WebView wvWebview = rootView.findViewById(id);
            if (wvWebview == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityDisplayWebviewBinding((LinearLayout) rootView, wvWebview);
        }
        // The resource name, in package:type/entry form, makes the exception message point at the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
