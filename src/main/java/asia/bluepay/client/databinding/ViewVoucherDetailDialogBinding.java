/*
 * Binds view_voucher_detail_dialog: a LinearLayout root holding a Button, an ImageButton, an
 * ImageView, an AutoLinearLayout and four TextViews. The inflate overloads inflate the layout and
 * call bind. bind looks up the eight ids in constructor order and either throws with the resource
 * name of the first one missing or constructs the binding. It wires no listeners; the fields are
 * just references fixed at construction.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ViewVoucherDetailDialogBinding implements ViewBinding {
  @NonNull
  public Button btnVoucherDetailUse;

  @NonNull
  public ImageButton ibVoucherDetailCancel;

  @NonNull
  public ImageView ivVoucherDetailIcon;

  @NonNull
  public AutoLinearLayout llVoucherDetailBg;

  @NonNull
  public TextView tvVoucherDetailDesc;

  @NonNull
  public TextView tvVoucherDetailName;

  @NonNull
  public TextView tvVoucherDetailNote;

  @NonNull
  public TextView tvVoucherDetailTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Positional and unchecked. The four TextView parameters can be swapped without a compile error,
   * which would cross name, note, title and desc.
   */
  public ViewVoucherDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVoucherDetailUse, @NonNull ImageButton ibVoucherDetailCancel,
      @NonNull ImageView ivVoucherDetailIcon, @NonNull AutoLinearLayout llVoucherDetailBg,
      @NonNull TextView tvVoucherDetailDesc, @NonNull TextView tvVoucherDetailName,
      @NonNull TextView tvVoucherDetailNote, @NonNull TextView tvVoucherDetailTitle) {
    this.rootView = rootView;
    this.btnVoucherDetailUse = btnVoucherDetailUse;
    this.ibVoucherDetailCancel = ibVoucherDetailCancel;
    this.ivVoucherDetailIcon = ivVoucherDetailIcon;
    this.llVoucherDetailBg = llVoucherDetailBg;
    this.tvVoucherDetailDesc = tvVoucherDetailDesc;
    this.tvVoucherDetailName = tvVoucherDetailName;
    this.tvVoucherDetailNote = tvVoucherDetailNote;
    this.tvVoucherDetailTitle = tvVoucherDetailTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a parent, if given, is used only to build layout parameters.
    View root = inflater.inflate(R.layout.view_voucher_detail_dialog, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Stops at the first missing id. Example: if iv_voucher_detail_icon is absent, the button and
    // image button are found, id is left at R.id.iv_voucher_detail_icon, and the five later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_voucher_detail_use;
      // The assignment casts to Button, so another class with this id throws ClassCastException.
      Button btnVoucherDetailUse = rootView.findViewById(id);
      if (btnVoucherDetailUse == null) {
        break missingId;
      }

      id = R.id.ib_voucher_detail_cancel;
      // ImageButton extends ImageView, but this lookup needs an ImageButton, so a plain ImageView
      // under this id throws ClassCastException.
      ImageButton ibVoucherDetailCancel = rootView.findViewById(id);
      if (ibVoucherDetailCancel == null) {
        break missingId;
      }

      id = R.id.iv_voucher_detail_icon;
      ImageView ivVoucherDetailIcon = rootView.findViewById(id);
      if (ivVoucherDetailIcon == null) {
        break missingId;
      }

      id = R.id.ll_voucher_detail_bg;
      // Needs an AutoLinearLayout here, while ViewStarDialogBinding accepts any LinearLayout for
      // the same id name in its own layout.
      AutoLinearLayout llVoucherDetailBg = rootView.findViewById(id);
      if (llVoucherDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_desc;
      TextView tvVoucherDetailDesc = rootView.findViewById(id);
      if (tvVoucherDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_name;
      TextView tvVoucherDetailName = rootView.findViewById(id);
      if (tvVoucherDetailName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_note;
      TextView tvVoucherDetailNote = rootView.findViewById(id);
      if (tvVoucherDetailNote == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_title;
      TextView tvVoucherDetailTitle = rootView.findViewById(id);
      if (tvVoucherDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewVoucherDetailDialogBinding((LinearLayout) rootView, btnVoucherDetailUse,
          ibVoucherDetailCancel, ivVoucherDetailIcon, llVoucherDetailBg, tvVoucherDetailDesc,
          tvVoucherDetailName, tvVoucherDetailNote, tvVoucherDetailTitle);
    }
    // Converts the id left at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
