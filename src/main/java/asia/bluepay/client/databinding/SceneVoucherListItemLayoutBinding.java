/*
 * Binds the voucher row scene_voucher_list_item_layout: a selection checkbox, an AutoLinearLayout
 * and four text views for begin, description, invalid amount and time. inflate feeds bind. bind
 * resolves the six ids in order, stops at the first absent one with a NullPointerException naming
 * it, and otherwise builds the binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class SceneVoucherListItemLayoutBinding implements ViewBinding {
  /**
   * The row's CheckBox. The binding only exposes it; checked state is not read or changed here.
   */
  @NonNull
  public CheckBox cbGameVoucherItemSelected;

  @NonNull
  public AutoLinearLayout llVoucherSingle;

  @NonNull
  public TextView tvVoucherBegin;

  @NonNull
  public TextView tvVoucherDesc;

  /**
   * Text view under tv_voucher_invalid_amount. It is typed TextView like the other three text
   * fields, so a subclass of TextView under that id is accepted.
   */
  @NonNull
  public TextView tvVoucherInvalidAmount;

  @NonNull
  public TextView tvVoucherTime;

  /**
   * The row's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six children plus the root are stored as given. Only bind guarantees they are non-null.
   */
  public SceneVoucherListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbGameVoucherItemSelected, @NonNull AutoLinearLayout llVoucherSingle,
      @NonNull TextView tvVoucherBegin, @NonNull TextView tvVoucherDesc,
      @NonNull TextView tvVoucherInvalidAmount, @NonNull TextView tvVoucherTime) {
    this.rootView = rootView;
    this.cbGameVoucherItemSelected = cbGameVoucherItemSelected;
    this.llVoucherSingle = llVoucherSingle;
    this.tvVoucherBegin = tvVoucherBegin;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherInvalidAmount = tvVoucherInvalidAmount;
    this.tvVoucherTime = tvVoucherTime;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneVoucherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneVoucherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment off keeps root as the row's top view. A parent, if any, only informs
    // LayoutParams until addView below.
    View root = inflater.inflate(R.layout.scene_voucher_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneVoucherListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks follow constructor order. If the checkbox and ll_voucher_single are present but
      // tv_voucher_begin is missing, the third check breaks and the three later ids are skipped.
      id = R.id.cb_game_voucher_item_selected;
      CheckBox cbGameVoucherItemSelected = rootView.findViewById(id);
      if (cbGameVoucherItemSelected == null) {
        break missingId;
      }

      id = R.id.ll_voucher_single;
      AutoLinearLayout llVoucherSingle = rootView.findViewById(id);
      if (llVoucherSingle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_begin;
      TextView tvVoucherBegin = rootView.findViewById(id);
      if (tvVoucherBegin == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView tvVoucherDesc = rootView.findViewById(id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_invalid_amount;
      TextView tvVoucherInvalidAmount = rootView.findViewById(id);
      if (tvVoucherInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = rootView.findViewById(id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned views. The root cast is the remaining failure
      // point.
      return new SceneVoucherListItemLayoutBinding((LinearLayout) rootView,
          cbGameVoucherItemSelected, llVoucherSingle, tvVoucherBegin, tvVoucherDesc,
          tvVoucherInvalidAmount, tvVoucherTime);
    }
    // id still names the lookup that came back null, and getResourceName turns it into a readable
    // "package:type/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
