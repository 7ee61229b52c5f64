/*
 * Binds transfer_to_bank_account_activity_layout. Its root is a ScrollView, unlike the
 * LinearLayout roots of the other bindings here. There are 14 required children, including two
 * custom edit views for phone or citizen id and amount. inflate hands the tree to bind. bind
 * resolves the ids in a fixed order, throws naming the first absent one, and casts the root to
 * ScrollView only after every lookup succeeds. rootView is a public field here, so callers can
 * reach the ScrollView directly as well as through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class TransferToBankAccountActivityLayoutBinding implements ViewBinding {
  /**
   * Public and not final, unlike the private root in the other bindings. getRoot returns whatever
   * this field holds when called.
   */
  @NonNull
  public ScrollView rootView;

  /**
   * Container under arl_error_amount_tip. The from-record transfer binding requires this same id
   * constant.
   */
  @NonNull
  public AutoRelativeLayout arlErrorAmountTip;

  @NonNull
  public AutoRelativeLayout arlTransferToBankAccountNext;

  @NonNull
  public Button btnTransferToBankAccountNext;

  /**
   * Typed as PhoneOrCitizenIdEditView. A view of another class under
   * edit_input_phone_or_identity_card fails the implicit cast with ClassCastException.
   */
  @NonNull
  public PhoneOrCitizenIdEditView editInputPhoneOrIdentityCard;

  /**
   * AmountEditView under edit_input_transfer_amount, the same id and type the from-record binding
   * looks up.
   */
  @NonNull
  public AmountEditView editInputTransferAmount;

  @NonNull
  public ImageView ivInfoSwitch;

  @NonNull
  public TextView tvCredentialsTypeContent;

  @NonNull
  public TextView tvCredentialsTypeTitle;

  @NonNull
  public TextView tvErrorAmountTip;

  @NonNull
  public TextView tvFeeContent;

  @NonNull
  public TextView tvFeeTitle;

  @NonNull
  public TextView tvMyEwalletIdContent;

  @NonNull
  public TextView tvMyEwalletIdTitle;

  /**
   * The last lookup in bind. A layout missing only this view fails after all thirteen earlier
   * checks pass.
   */
  @NonNull
  public TextView tvTransferToBankAccountMaxBalanceTip;

  /**
   * Unlike the other bindings, the root parameter comes first and is typed ScrollView. Only bind
   * guarantees that the 14 children are non-null.
   */
  public TransferToBankAccountActivityLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AutoRelativeLayout arlErrorAmountTip,
      @NonNull AutoRelativeLayout arlTransferToBankAccountNext,
      @NonNull Button btnTransferToBankAccountNext,
      @NonNull PhoneOrCitizenIdEditView editInputPhoneOrIdentityCard,
      @NonNull AmountEditView editInputTransferAmount, @NonNull ImageView ivInfoSwitch,
      @NonNull TextView tvCredentialsTypeContent, @NonNull TextView tvCredentialsTypeTitle,
      @NonNull TextView tvErrorAmountTip, @NonNull TextView tvFeeContent,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvMyEwalletIdContent,
      @NonNull TextView tvMyEwalletIdTitle,
      @NonNull TextView tvTransferToBankAccountMaxBalanceTip) {
    this.rootView = rootView;
    this.arlErrorAmountTip = arlErrorAmountTip;
    this.arlTransferToBankAccountNext = arlTransferToBankAccountNext;
    this.btnTransferToBankAccountNext = btnTransferToBankAccountNext;
    this.editInputPhoneOrIdentityCard = editInputPhoneOrIdentityCard;
    this.editInputTransferAmount = editInputTransferAmount;
    this.ivInfoSwitch = ivInfoSwitch;
    this.tvCredentialsTypeContent = tvCredentialsTypeContent;
    this.tvCredentialsTypeTitle = tvCredentialsTypeTitle;
    this.tvErrorAmountTip = tvErrorAmountTip;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTitle = tvFeeTitle;
    this.tvMyEwalletIdContent = tvMyEwalletIdContent;
    this.tvMyEwalletIdTitle = tvMyEwalletIdTitle;
    this.tvTransferToBankAccountMaxBalanceTip = tvTransferToBankAccountMaxBalanceTip;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferToBankAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferToBankAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the ScrollView itself rather than parent.
    View root = inflater.inflate(R.layout.transfer_to_bank_account_activity_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferToBankAccountActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id names the lookup in progress. If everything up to ivInfoSwitch resolves but
      // tv_credentials_type_content is missing, the seventh check breaks and the message names
      // that id.
      id = R.id.arl_error_amount_tip;
      AutoRelativeLayout arlErrorAmountTip = rootView.findViewById(id);
      if (arlErrorAmountTip == null) {
        break missingId;
      }

      id = R.id.arl_transfer_to_bank_account_next;
      AutoRelativeLayout arlTransferToBankAccountNext = rootView.findViewById(id);
      if (arlTransferToBankAccountNext == null) {
        break missingId;
      }

      id = R.id.btn_transfer_to_bank_account_next;
      Button btnTransferToBankAccountNext = rootView.findViewById(id);
      if (btnTransferToBankAccountNext == null) {
        break missingId;
      }

      id = R.id.edit_input_phone_or_identity_card;
      PhoneOrCitizenIdEditView editInputPhoneOrIdentityCard = rootView.findViewById(id);
      if (editInputPhoneOrIdentityCard == null) {
        break missingId;
      }

      id = R.id.edit_input_transfer_amount;
      AmountEditView editInputTransferAmount = rootView.findViewById(id);
      if (editInputTransferAmount == null) {
        break missingId;
      }

      id = R.id.iv_info_switch;
      ImageView ivInfoSwitch = rootView.findViewById(id);
      if (ivInfoSwitch == null) {
        break missingId;
      }

      id = R.id.tv_credentials_type_content;
      TextView tvCredentialsTypeContent = rootView.findViewById(id);
      if (tvCredentialsTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_credentials_type_title;
      TextView tvCredentialsTypeTitle = rootView.findViewById(id);
      if (tvCredentialsTypeTitle == null) {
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

      id = R.id.tv_my_ewallet_id_content;
      TextView tvMyEwalletIdContent = rootView.findViewById(id);
      if (tvMyEwalletIdContent == null) {
        break missingId;
      }

      id = R.id.tv_my_ewallet_id_title;
      TextView tvMyEwalletIdTitle = rootView.findViewById(id);
      if (tvMyEwalletIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_max_balance_tip;
      TextView tvTransferToBankAccountMaxBalanceTip = rootView.findViewById(id);
      if (tvTransferToBankAccountMaxBalanceTip == null) {
        break missingId;
      }

      // Casts to ScrollView, not LinearLayout. Passing this bind a LinearLayout root that happens
      // to hold all 14 ids fails here with ClassCastException.
      return new TransferToBankAccountActivityLayoutBinding((ScrollView) rootView,
          arlErrorAmountTip, arlTransferToBankAccountNext, btnTransferToBankAccountNext,
          editInputPhoneOrIdentityCard, editInputTransferAmount, ivInfoSwitch,
          tvCredentialsTypeContent, tvCredentialsTypeTitle, tvErrorAmountTip, tvFeeContent,
          tvFeeTitle, tvMyEwalletIdContent, tvMyEwalletIdTitle,
          tvTransferToBankAccountMaxBalanceTip);
    }
    // getResourceName turns the failing id into "package:type/entry" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
