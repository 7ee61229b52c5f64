/*
 * Binds the activity_pay_by_net_bank layout, whose only required child is a WebView under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the WebView by id
 * and throws a NullPointerException naming that id if it is absent.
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

public final class ActivityPayByNetBankBinding implements ViewBinding {
  /**
   * Public and not final, so a caller may replace it. getRoot is unaffected because it reads
   * rootView.
   */
  @NonNull
  public WebView wvPayByNetBank;

  @NonNull
  private final LinearLayout rootView;

  public ActivityPayByNetBankBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvPayByNetBank) {
    this.rootView = rootView;
    this.wvPayByNetBank = wvPayByNetBank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayByNetBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayByNetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below so that bind always gets the new root, not parent.
    View root = inflater.inflate(R.layout.activity_pay_by_net_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayByNetBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is a single lookup, so wv_pay_by_net_bank is the only id this method can report.
    missingId: {
      id = R.id.wv_pay_by_net_bank;
      WebView wvPayByNetBank = rootView.findViewById(id);
      if (wvPayByNetBank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPayByNetBankBinding((LinearLayout) rootView, wvPayByNetBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
