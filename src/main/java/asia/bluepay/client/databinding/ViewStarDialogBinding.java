/*
 * Binds view_star_dialog: a LinearLayout root and eleven children, including a StarBar, several
 * LinearLayouts, a RelativeLayout, and text and image views. The inflate overloads inflate the
 * layout and call bind. bind looks up the eleven ids in the constructor's parameter order and
 * throws a NullPointerException with the resource name of the first one missing; otherwise it
 * constructs the binding. In this class the fields are assigned once and reflect the tree as found
 * at bind time.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.StarBar;

public final class ViewStarDialogBinding implements ViewBinding {
  @NonNull
  public StarBar dialogStar;

  @NonNull
  public TextView dialogStarText;

  @NonNull
  public ImageView ivViewStarDialogIcon;

  @NonNull
  public LinearLayout llDialogStarSubmit;

  @NonNull
  public LinearLayout llViewStarDialogAddScore;

  @NonNull
  public LinearLayout llViewStarDialogResult;

  /**
   * Typed as a plain LinearLayout here. ViewVoucherDetailDialogBinding expects an AutoLinearLayout
   * under the same id name in its own layout, and the two checks are independent.
   */
  @NonNull
  public LinearLayout llVoucherDetailBg;

  @NonNull
  public RelativeLayout rlDialogStarCancel;

  @NonNull
  public TextView tvDialogStarSubmit;

  @NonNull
  public TextView tvDialogStarTitle;

  @NonNull
  public TextView tvViewStarDialogDesc;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Eleven positional arguments, stored without checks. Four are LinearLayout and four are
   * TextView, so a swap within either group compiles and silently crosses fields.
   */
  public ViewStarDialogBinding(@NonNull LinearLayout rootView, @NonNull StarBar dialogStar,
      @NonNull TextView dialogStarText, @NonNull ImageView ivViewStarDialogIcon,
      @NonNull LinearLayout llDialogStarSubmit, @NonNull LinearLayout llViewStarDialogAddScore,
      @NonNull LinearLayout llViewStarDialogResult, @NonNull LinearLayout llVoucherDetailBg,
      @NonNull RelativeLayout rlDialogStarCancel, @NonNull TextView tvDialogStarSubmit,
      @NonNull TextView tvDialogStarTitle, @NonNull TextView tvViewStarDialogDesc) {
    this.rootView = rootView;
    this.dialogStar = dialogStar;
    this.dialogStarText = dialogStarText;
    this.ivViewStarDialogIcon = ivViewStarDialogIcon;
    this.llDialogStarSubmit = llDialogStarSubmit;
    this.llViewStarDialogAddScore = llViewStarDialogAddScore;
    this.llViewStarDialogResult = llViewStarDialogResult;
    this.llVoucherDetailBg = llVoucherDetailBg;
    this.rlDialogStarCancel = rlDialogStarCancel;
    this.tvDialogStarSubmit = tvDialogStarSubmit;
    this.tvDialogStarTitle = tvDialogStarTitle;
    this.tvViewStarDialogDesc = tvViewStarDialogDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout parameters and the root is
    // added at most once, below.
    View root = inflater.inflate(R.layout.view_star_dialog, parent, false);
    // A null parent with this flag true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss. Example: if ll_view_star_dialog_result and
    // tv_dialog_star_title are both absent, five lookups succeed, the sixth breaks with id at
    // R.id.ll_view_star_dialog_result, and the later five are skipped.
    missingId: {
      id = R.id.dialog_star;
      // The view must be a StarBar or a subclass; another class with this id throws
      // ClassCastException at the assignment.
      StarBar dialogStar = rootView.findViewById(id);
      if (dialogStar == null) {
        break missingId;
      }

      id = R.id.dialog_star_text;
      TextView dialogStarText = rootView.findViewById(id);
      if (dialogStarText == null) {
        break missingId;
      }

      id = R.id.iv_view_star_dialog_icon;
      ImageView ivViewStarDialogIcon = rootView.findViewById(id);
      if (ivViewStarDialogIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_star_submit;
      LinearLayout llDialogStarSubmit = rootView.findViewById(id);
      if (llDialogStarSubmit == null) {
        break missingId;
      }

      id = R.id.ll_view_star_dialog_add_score;
      LinearLayout llViewStarDialogAddScore = rootView.findViewById(id);
      if (llViewStarDialogAddScore == null) {
        break missingId;
      }

      id = R.id.ll_view_star_dialog_result;
      LinearLayout llViewStarDialogResult = rootView.findViewById(id);
      if (llViewStarDialogResult == null) {
        break missingId;
      }

      id = R.id.ll_voucher_detail_bg;
      LinearLayout llVoucherDetailBg = rootView.findViewById(id);
      if (llVoucherDetailBg == null) {
        break missingId;
      }

      id = R.id.rl_dialog_star_cancel;
      // The view with this id must be a RelativeLayout or a subclass, or the assignment throws
      // ClassCastException.
      RelativeLayout rlDialogStarCancel = rootView.findViewById(id);
      if (rlDialogStarCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_star_submit;
      TextView tvDialogStarSubmit = rootView.findViewById(id);
      if (tvDialogStarSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_star_title;
      TextView tvDialogStarTitle = rootView.findViewById(id);
      if (tvDialogStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_star_dialog_desc;
      TextView tvViewStarDialogDesc = rootView.findViewById(id);
      if (tvViewStarDialogDesc == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the root must still be a LinearLayout.
      return new ViewStarDialogBinding((LinearLayout) rootView, dialogStar, dialogStarText,
          ivViewStarDialogIcon, llDialogStarSubmit, llViewStarDialogAddScore,
          llViewStarDialogResult, llVoucherDetailBg, rlDialogStarCancel, tvDialogStarSubmit,
          tvDialogStarTitle, tvViewStarDialogDesc);
    }
    // The id left by the failing step is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
