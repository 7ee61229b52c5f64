/*
 * Binds view_voucher_tag_dialog: a LinearLayout root with an AutoLinearLayout, an
 * AutoRelativeLayout, a TagFlowLayout and a TextView. The inflate overloads hand the tree to bind.
 * bind looks up the four ids in order and either throws, naming the first absent one, or passes
 * all views to the constructor. No adapter or listener is attached here.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ViewVoucherTagDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llVoucherTagBg;

  @NonNull
  public AutoRelativeLayout rlViewVoucherTagAllBg;

  @NonNull
  public TagFlowLayout tflVoucherTag;

  @NonNull
  public TextView tvViewVoucherTagAll;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as given, with no null checks; bind is the caller that makes sure every argument is
   * non-null.
   */
  public ViewVoucherTagDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llVoucherTagBg, @NonNull AutoRelativeLayout rlViewVoucherTagAllBg,
      @NonNull TagFlowLayout tflVoucherTag, @NonNull TextView tvViewVoucherTagAll) {
    this.rootView = rootView;
    this.llVoucherTagBg = llVoucherTagBg;
    this.rlViewVoucherTagAllBg = rlViewVoucherTagAllBg;
    this.tflVoucherTag = tflVoucherTag;
    this.tvViewVoucherTagAll = tvViewVoucherTagAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_voucher_tag_dialog, parent, false);
    // A null parent with this flag true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherTagDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tfl_voucher_tag is missing, the first two lookups succeed, id is left at
    // R.id.tfl_voucher_tag, and tv_view_voucher_tag_all is not searched.
    missingId: {
      id = R.id.ll_voucher_tag_bg;
      // The assignment casts to AutoLinearLayout, so a different class with this id throws
      // ClassCastException.
      AutoLinearLayout llVoucherTagBg = rootView.findViewById(id);
      if (llVoucherTagBg == null) {
        break missingId;
      }

      id = R.id.rl_view_voucher_tag_all_bg;
      AutoRelativeLayout rlViewVoucherTagAllBg = rootView.findViewById(id);
      if (rlViewVoucherTagAllBg == null) {
        break missingId;
      }

      id = R.id.tfl_voucher_tag;
      // This view must be a TagFlowLayout or a subclass to pass.
      TagFlowLayout tflVoucherTag = rootView.findViewById(id);
      if (tflVoucherTag == null) {
        break missingId;
      }

      id = R.id.tv_view_voucher_tag_all;
      TextView tvViewVoucherTagAll = rootView.findViewById(id);
      if (tvViewVoucherTagAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewVoucherTagDialogBinding((LinearLayout) rootView, llVoucherTagBg,
          rlViewVoucherTagAllBg, tflVoucherTag, tvViewVoucherTagAll);
    }
    // The failing id's resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
