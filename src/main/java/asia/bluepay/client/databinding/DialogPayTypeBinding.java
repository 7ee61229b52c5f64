/*
 * Exposes an AutoRelativeLayout and a PayNormalDialogTitleView from the dialog_pay_type layout
 * under its LinearLayout root. bind finds both ids under that root and builds the holder, and the
 * inflate overloads inflate the layout before delegating to it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.cashier.widget.PayNormalDialogTitleView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout reRoot;

  @NonNull
  public PayNormalDialogTitleView payNormalTopTitleView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * No checks here; bind is the path that guarantees both views exist.
   */
  public DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull AutoRelativeLayout reRoot,
      @NonNull PayNormalDialogTitleView payNormalTopTitleView) {
    this.rootView = rootView;
    this.reRoot = reRoot;
    this.payNormalTopTitleView = payNormalTopTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters. Attaching is the explicit addView, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById also checks the view it is called on. reRoot is therefore the root itself
      // only if the root carries re_root; otherwise it is a descendant.
      id = R.id.re_root;
      AutoRelativeLayout reRoot = rootView.findViewById(id);
      if (reRoot == null) {
        break missingId;
      }

      id = R.id.pay_normal_top_title_view;
      PayNormalDialogTitleView payNormalTopTitleView = rootView.findViewById(id);
      if (payNormalTopTitleView == null) {
        break missingId;
      }

      return new DialogPayTypeBinding((LinearLayout) rootView, reRoot, payNormalTopTitleView);
    }
    // Example: if re_root resolves but pay_normal_top_title_view does not, the message names the
    // title view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
