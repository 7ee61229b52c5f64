/*
 * Binds recharge_or_withdrwal_activity_choose_pay: an AutoRelativeLayout, two images and two text
 * views under a LinearLayout root. inflate hands the new tree to bind. bind checks the five ids in
 * order and either constructs the binding or throws with the first missing id's name. The binding
 * holds just these references.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class RechargeOrWithdrwalActivityChoosePayBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlRechargeChooseType;

  /**
   * Image under iv_bank_icon. The same id constant is also looked up by the from-record transfer
   * binding, so the id alone does not tell which layout a view came from.
   */
  @NonNull
  public ImageView ivBankIcon;

  @NonNull
  public ImageView ivGo;

  @NonNull
  public TextView tvBankId;

  @NonNull
  public TextView tvBankName;

  /**
   * getRoot returns this LinearLayout, which is the exact object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores references without checks. Direct callers must supply non-null views themselves,
   * because only bind verifies them.
   */
  public RechargeOrWithdrwalActivityChoosePayBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlRechargeChooseType, @NonNull ImageView ivBankIcon,
      @NonNull ImageView ivGo, @NonNull TextView tvBankId, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.arlRechargeChooseType = arlRechargeChooseType;
    this.ivBankIcon = ivBankIcon;
    this.ivGo = ivGo;
    this.tvBankId = tvBankId;
    this.tvBankName = tvBankName;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOrWithdrwalActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOrWithdrwalActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching to parent, when
    // requested, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recharge_or_withdrwal_activity_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOrWithdrwalActivityChoosePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the current lookup. If arl_recharge_choose_type and iv_bank_icon are found but
      // iv_go is not, the message names iv_go, and tv_bank_id and tv_bank_name are not checked.
      id = R.id.arl_recharge_choose_type;
      AutoRelativeLayout arlRechargeChooseType = rootView.findViewById(id);
      if (arlRechargeChooseType == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_bank_id;
      TextView tvBankId = rootView.findViewById(id);
      if (tvBankId == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      return new RechargeOrWithdrwalActivityChoosePayBinding((LinearLayout) rootView,
          arlRechargeChooseType, ivBankIcon, ivGo, tvBankId, tvBankName);
    }
    // getResourceName gives the "package:type/entry" name for the failing id, so the message reads
    // as an id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
