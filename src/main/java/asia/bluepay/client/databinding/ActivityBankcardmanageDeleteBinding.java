/*
 * Binds activity_bankcardmanage_delete, a LinearLayout root holding one WebView with id
 * wv_webview. inflate creates the layout and calls bind, which either returns the binding or
 * throws when the WebView is absent.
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

public final class ActivityBankcardmanageDeleteBinding implements ViewBinding {
  @NonNull
  public WebView wvWebview;

  @NonNull
  private final LinearLayout rootView;

  public ActivityBankcardmanageDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardmanageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardmanageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_bankcardmanage_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardmanageDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wv_webview;
      // This is the sole lookup, so a break here is the only way to reach the error, which then
      // names wv_webview.
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityBankcardmanageDeleteBinding((LinearLayout) rootView, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
