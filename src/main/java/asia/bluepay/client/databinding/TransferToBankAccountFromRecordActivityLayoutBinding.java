/*
 * Binds transfer_to_bank_account_from_record_activity_layout: 17 required views under a
 * LinearLayout root, mixing containers, a confirm button, an AmountEditView, a bank icon and many
 * text views. inflate delegates to bind. bind resolves the ids in a fixed order and throws naming
 * the first missing one. Many of these id constants are also required by the other transfer and
 * recharge bindings in this package, so the ids alone do not tie a view to this layout.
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

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class TransferToBankAccountFromRecordActivityLayoutBinding implements ViewBinding {
  /**
   * AutoLinearLayout under activity_pwd_root. It is checked first, so its absence is reported
   * before any other.
   */
  @NonNull
  public AutoLinearLayout activityPwdRoot;

  @NonNull
  public AutoRelativeLayout arlErrorAmountTip;

  @NonNull
  public AutoRelativeLayout arlTransferToBankAccountConfirmNext;

  @NonNull
  public Button btnTransferToBankAccountConfirmNext;

  /**
   * AmountEditView under edit_input_transfer_amount, the same id and type the transfer activity
   * binding uses.
   */
  @NonNull
  public AmountEditView editInputTransferAmount;

  /**
   * A TextView under edit_input_transfer_confirm_amount_tip. It is separate from tvErrorAmountTip
   * and from the amount view above.
   */
  @NonNull
  public TextView editInputTransferConfirmAmountTip;

  @NonNull
  public ImageView ivBankIcon;

  @NonNull
  public TextView tvBankName;

  @NonNull
  public TextView tvErrorAmountTip;

  @NonNull
  public TextView tvFeeContent;

  @NonNull
  public TextView tvFeeTitle;

  /**
   * tv_my_ewallet_id and tv_my_ewallet_id_content are different ids. This binding requires both,
   * while the other transfer bindings here look up only the content one.
   */
  @NonNull
  public TextView tvMyEwalletId;

  @NonNull
  public TextView tvMyEwalletIdContent;

  /**
   * Text view under tv_to_target_promtpay_id. This id is used only by this binding in the package
   * shown.
   */
  @NonNull
  public TextView tvToTargetPromtpayId;

  @NonNull
  public TextView tvToTargetUserName;

  @NonNull
  public TextView tvTransferToBankAccountFromRecordMaxBalanceTip;

  @NonNull
  public TextView tvTransferWillSuccWhinByHours;

  /**
   * The LinearLayout root. bind requires this type and getRoot returns it as View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the root and 17 views in lookup order, with no null checks of its own.
   */
  public TransferToBankAccountFromRecordActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout activityPwdRoot, @NonNull AutoRelativeLayout arlErrorAmountTip,
      @NonNull AutoRelativeLayout arlTransferToBankAccountConfirmNext,
      @NonNull Button btnTransferToBankAccountConfirmNext,
      @NonNull AmountEditView editInputTransferAmount,
      @NonNull TextView editInputTransferConfirmAmountTip, @NonNull ImageView ivBankIcon,
      @NonNull TextView tvBankName, @NonNull TextView tvErrorAmountTip,
      @NonNull TextView tvFeeContent, @NonNull TextView tvFeeTitle, @NonNull TextView tvMyEwalletId,
      @NonNull TextView tvMyEwalletIdContent, @NonNull TextView tvToTargetPromtpayId,
      @NonNull TextView tvToTargetUserName,
      @NonNull TextView tvTransferToBankAccountFromRecordMaxBalanceTip,
      @NonNull TextView tvTransferWillSuccWhinByHours) {
    this.rootView = rootView;
    this.activityPwdRoot = activityPwdRoot;
    this.arlErrorAmountTip = arlErrorAmountTip;
    this.arlTransferToBankAccountConfirmNext = arlTransferToBankAccountConfirmNext;
    this.btnTransferToBankAccountConfirmNext = btnTransferToBankAccountConfirmNext;
    this.editInputTransferAmount = editInputTransferAmount;
    this.editInputTransferConfirmAmountTip = editInputTransferConfirmAmountTip;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
    this.tvErrorAmountTip = tvErrorAmountTip;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTitle = tvFeeTitle;
    this.tvMyEwalletId = tvMyEwalletId;
    this.tvMyEwalletIdContent = tvMyEwalletIdContent;
    this.tvToTargetPromtpayId = tvToTargetPromtpayId;
    this.tvToTargetUserName = tvToTargetUserName;
    this.tvTransferToBankAccountFromRecordMaxBalanceTip = tvTransferToBankAccountFromRecordMaxBalanceTip;
    this.tvTransferWillSuccWhinByHours = tvTransferWillSuccWhinByHours;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferToBankAccountFromRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferToBankAccountFromRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this screen's top view even when a parent is given for
    // LayoutParams.
    View root = inflater.inflate(R.layout.transfer_to_bank_account_from_record_activity_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferToBankAccountFromRecordActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before each lookup. If the first seven views are found but tv_bank_name is
      // missing, the eighth check breaks, the message names tv_bank_name, and the nine later ids
      // are not queried.
      id = R.id.activity_pwd_root;
      AutoLinearLayout activityPwdRoot = rootView.findViewById(id);
      if (activityPwdRoot == null) {
        break missingId;
      }

      id = R.id.arl_error_amount_tip;
      AutoRelativeLayout arlErrorAmountTip = rootView.findViewById(id);
      if (arlErrorAmountTip == null) {
        break missingId;
      }

      id = R.id.arl_transfer_to_bank_account_confirm_next;
      AutoRelativeLayout arlTransferToBankAccountConfirmNext = rootView.findViewById(id);
      if (arlTransferToBankAccountConfirmNext == null) {
        break missingId;
      }

      id = R.id.btn_transfer_to_bank_account_confirm_next;
      Button btnTransferToBankAccountConfirmNext = rootView.findViewById(id);
      if (btnTransferToBankAccountConfirmNext == null) {
        break missingId;
      }

      id = R.id.edit_input_transfer_amount;
      AmountEditView editInputTransferAmount = rootView.findViewById(id);
      if (editInputTransferAmount == null) {
        break missingId;
      }

      id = R.id.edit_input_transfer_confirm_amount_tip;
      TextView editInputTransferConfirmAmountTip = rootView.findViewById(id);
      if (editInputTransferConfirmAmountTip == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_error_amount_tip;
      TextView tvErrorAmountTip = rootView.findViewById(id);
      if (tvErrorAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_fee_content;
      TextView tvFeeContent = rootView.findViewById(id);
      if (tvFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_ewallet_id;
      TextView tvMyEwalletId = rootView.findViewById(id);
      if (tvMyEwalletId == null) {
        break missingId;
      }

      id = R.id.tv_my_ewallet_id_content;
      TextView tvMyEwalletIdContent = rootView.findViewById(id);
      if (tvMyEwalletIdContent == null) {
        break missingId;
      }

      id = R.id.tv_to_target_promtpay_id;
      TextView tvToTargetPromtpayId = rootView.findViewById(id);
      if (tvToTargetPromtpayId == null) {
        break missingId;
      }

      id = R.id.tv_to_target_user_name;
      TextView tvToTargetUserName = rootView.findViewById(id);
      if (tvToTargetUserName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_from_record_max_balance_tip;
      TextView tvTransferToBankAccountFromRecordMaxBalanceTip = rootView.findViewById(id);
      if (tvTransferToBankAccountFromRecordMaxBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_transfer_will_succ_whin_by_hours;
      TextView tvTransferWillSuccWhinByHours = rootView.findViewById(id);
      if (tvTransferWillSuccWhinByHours == null) {
        break missingId;
      }

      // All 17 lookups succeeded. Only the cast to LinearLayout can still fail.
      return new TransferToBankAccountFromRecordActivityLayoutBinding((LinearLayout) rootView,
          activityPwdRoot, arlErrorAmountTip, arlTransferToBankAccountConfirmNext,
          btnTransferToBankAccountConfirmNext, editInputTransferAmount,
          editInputTransferConfirmAmountTip, ivBankIcon, tvBankName, tvErrorAmountTip, tvFeeContent,
          tvFeeTitle, tvMyEwalletId, tvMyEwalletIdContent, tvToTargetPromtpayId, tvToTargetUserName,
          tvTransferToBankAccountFromRecordMaxBalanceTip, tvTransferWillSuccWhinByHours);
    }
    // getResourceName renders the id still held in id as "package:type/entry" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
