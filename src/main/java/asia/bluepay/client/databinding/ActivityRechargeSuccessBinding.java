/*
 * Binds the activity_recharge_success layout: a finish button, an image, an AutoLinearLayout, six
 * text views and two plain divider views, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_recharge_success and passes the root to bind. bind checks the ten children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. When all are
 * found, it casts the root and constructs the binding. The child fields are public and
 * reassignable, but getRoot uses a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivityRechargeSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnRechargeSuccessFinish;

  @NonNull
  public ImageView ivRechargeTransferUnselect;

  /**
   * layoutTransferFinish is an AutoLinearLayout from com.zhy.autolayout. The assignment in bind
   * casts to that class, so another widget under this id throws ClassCastException.
   */
  @NonNull
  public AutoLinearLayout layoutTransferFinish;

  @NonNull
  public TextView rechargeTransferFinishTime;

  @NonNull
  public TextView tvCallCenter;

  @NonNull
  public TextView tvRechargeSuccessAmount;

  @NonNull
  public TextView tvRechargeSuccessCardNum;

  @NonNull
  public TextView tvRechargeSuccessName;

  /**
   * vRechargeSuccessLine1 and vRechargeSuccessLine2 are typed as View, so any widget class
   * satisfies those ids.
   */
  @NonNull
  public View vRechargeSuccessLine1;

  @NonNull
  public View vRechargeSuccessLine2;

  /**
   * getRoot returns this field, which no public setter or field can change.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRechargeSuccessFinish, @NonNull ImageView ivRechargeTransferUnselect,
      @NonNull AutoLinearLayout layoutTransferFinish, @NonNull TextView rechargeTransferFinishTime,
      @NonNull TextView tvCallCenter, @NonNull TextView tvRechargeSuccessAmount,
      @NonNull TextView tvRechargeSuccessCardNum, @NonNull TextView tvRechargeSuccessName,
      @NonNull View vRechargeSuccessLine1, @NonNull View vRechargeSuccessLine2) {
    this.rootView = rootView;
    this.btnRechargeSuccessFinish = btnRechargeSuccessFinish;
    this.ivRechargeTransferUnselect = ivRechargeTransferUnselect;
    this.layoutTransferFinish = layoutTransferFinish;
    this.rechargeTransferFinishTime = rechargeTransferFinishTime;
    this.tvCallCenter = tvCallCenter;
    this.tvRechargeSuccessAmount = tvRechargeSuccessAmount;
    this.tvRechargeSuccessCardNum = tvRechargeSuccessCardNum;
    this.tvRechargeSuccessName = tvRechargeSuccessName;
    this.vRechargeSuccessLine1 = vRechargeSuccessLine1;
    this.vRechargeSuccessLine2 = vRechargeSuccessLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new layout root because attach is never requested here.
    View root = inflater.inflate(R.layout.activity_recharge_success, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_call_center is absent, four lookups succeed, the fifth breaks with id =
    // R.id.tv_call_center, and the five views after it are not searched.
    missingId: {
      id = R.id.btn_recharge_success_finish;
      Button btnRechargeSuccessFinish = rootView.findViewById(id);
      if (btnRechargeSuccessFinish == null) {
        break missingId;
      }

      id = R.id.iv_recharge_transfer_unselect;
      ImageView ivRechargeTransferUnselect = rootView.findViewById(id);
      if (ivRechargeTransferUnselect == null) {
        break missingId;
      }

      id = R.id.layout_transfer_finish;
      AutoLinearLayout layoutTransferFinish = rootView.findViewById(id);
      if (layoutTransferFinish == null) {
        break missingId;
      }

      id = R.id.recharge_transfer_finish_time;
      TextView rechargeTransferFinishTime = rootView.findViewById(id);
      if (rechargeTransferFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_call_center;
      TextView tvCallCenter = rootView.findViewById(id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_recharge_success_amount;
      TextView tvRechargeSuccessAmount = rootView.findViewById(id);
      if (tvRechargeSuccessAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_success_card_num;
      TextView tvRechargeSuccessCardNum = rootView.findViewById(id);
      if (tvRechargeSuccessCardNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_success_name;
      TextView tvRechargeSuccessName = rootView.findViewById(id);
      if (tvRechargeSuccessName == null) {
        break missingId;
      }

      id = R.id.v_recharge_success_line1;
      View vRechargeSuccessLine1 = rootView.findViewById(id);
      if (vRechargeSuccessLine1 == null) {
        break missingId;
      }

      id = R.id.v_recharge_success_line2;
      View vRechargeSuccessLine2 = rootView.findViewById(id);
      if (vRechargeSuccessLine2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, and the root must be a LinearLayout.
      return new ActivityRechargeSuccessBinding((LinearLayout) rootView, btnRechargeSuccessFinish,
          ivRechargeTransferUnselect, layoutTransferFinish, rechargeTransferFinishTime,
          tvCallCenter, tvRechargeSuccessAmount, tvRechargeSuccessCardNum, tvRechargeSuccessName,
          vRechargeSuccessLine1, vRechargeSuccessLine2);
    }
    // The message carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
