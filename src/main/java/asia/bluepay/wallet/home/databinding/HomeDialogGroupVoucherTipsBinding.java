/*
 * Gives typed access to the views of the home_dialog_group_voucher_tips layout: a withdrawal
 * button, a close image, a content container, and title, content and value text. inflate creates
 * the layout and passes its root to bind. bind resolves each view by id, in order, and fails with
 * the resource name of the first one it cannot find. The root is cast to LinearLayout, so the
 * layout's top element must be that type.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * View holder for the voucher tips dialog.
 */
public final class HomeDialogGroupVoucherTipsBinding implements ViewBinding {
  /**
   * These view fields are public and reassignable; the root is private and final and is reached
   * only through getRoot.
   */
  @NonNull
  public Button btnWithdrawal;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public RelativeLayout rlContent;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @NonNull
  private final LinearLayout rootView;

  public HomeDialogGroupVoucherTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWithdrawal, @NonNull ImageView ivClose, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnWithdrawal = btnWithdrawal;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGroupVoucherTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the returned root is standalone and has
    // no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGroupVoucherTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent only on request, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_group_voucher_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGroupVoucherTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before it searches, so after a break, id names exactly the view
    // that could not be found.
    missingId: {
      id = R.id.btn_withdrawal;
      Button btnWithdrawal = rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The binding is created only after all six lookups succeed, so no field is ever left null.
      return new HomeDialogGroupVoucherTipsBinding((LinearLayout) rootView, btnWithdrawal, ivClose,
          rlContent, tvContent, tvTitle, tvValue);
    }
    // For example, if tv_value is missing, the message ends with the resource name for
    // R.id.tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
