/*
 * Binds the layout_popwindow tree: a cancel button and three LinearLayout containers under a
 * LinearLayout root. inflate produces the tree and calls bind, which resolves btn_cancel,
 * ll_share_fb, ll_share_sms and pop_layout in that order and stops at the first absent one with a
 * NullPointerException carrying its resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutPopwindowBinding implements ViewBinding {

  @NonNull
  public Button btnCancel;

  @NonNull
  public LinearLayout llShareFb;

  @NonNull
  public LinearLayout llShareSms;

  /**
   * Typed like the root but found by its own id, pop_layout, so it refers to a separate container
   * unless the root carries that id.
   */
  @NonNull
  public LinearLayout popLayout;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Three LinearLayout parameters in a row; their order must match bind's call, since swapping
   * them still compiles.
   */
  public LayoutPopwindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout llShareFb, @NonNull LinearLayout llShareSms,
      @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llShareFb = llShareFb;
    this.llShareSms = llShareSms;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a layout with btn_cancel and ll_share_fb but no ll_share_sms breaks on the third
    // lookup, and the message names ll_share_sms even if pop_layout is also gone.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_fb;
      LinearLayout llShareFb = rootView.findViewById(id);
      if (llShareFb == null) {
        break missingId;
      }

      id = R.id.ll_share_sms;
      LinearLayout llShareSms = rootView.findViewById(id);
      if (llShareSms == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      return new LayoutPopwindowBinding((LinearLayout) rootView, btnCancel, llShareFb, llShareSms,
          popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
