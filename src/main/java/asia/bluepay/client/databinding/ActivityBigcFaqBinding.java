/*
 * Wraps a layout whose root is a LinearLayout holding one WebView. Both inflate overloads build
 * the tree from R.layout.activity_bigc_faq and hand it to bind, which finds the WebView by id and
 * either returns the holder or throws with the resource name of the missing id.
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

public final class ActivityBigcFaqBinding implements ViewBinding {
    /**
     * Not final, so it can be reassigned after binding; doing so does not change the view tree
     * under rootView.
     */
    @NonNull
    public WebView webview;
    @NonNull
    private final LinearLayout rootView;

    public ActivityBigcFaqBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBigcFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBigcFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach false lets it build layout parameters from
        // parent without adding the root; adding is then done explicitly, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_bigc_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBigcFaqBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout itself; any other
            // root type raises ClassCastException.
            return new ActivityBigcFaqBinding((LinearLayout) rootView, webview);
        }
        // Reached only through the break, so id still holds the id that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
