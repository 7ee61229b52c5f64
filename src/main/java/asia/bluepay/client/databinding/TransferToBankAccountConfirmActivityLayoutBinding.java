/*
 * Binds the confirmation screen transfer_to_bank_account_confirm_activity_layout: one button and
 * sixteen text views for amounts, fees, dates, balance and the sender's and receiver's ids and
 * names, under a LinearLayout root. inflate delegates to bind. bind resolves all seventeen ids in
 * a fixed order, breaks at the first absent view and throws with its resource name. Only a
 * complete set of views produces a binding, and the binding then holds the references without
 * changing them.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class TransferToBankAccountConfirmActivityLayoutBinding implements ViewBinding {
  /**
   * Button under btn_transfer_to_bank_account_confirm_next. The from-record binding requires the
   * same id constant.
   */
  @NonNull
  public Button btnTransferToBankAccountConfirmNext;

  /**
   * The sixteen TextView fields from here on are matched to views purely by the id constants in
   * bind, not by field name. A layout that swaps two of these ids swaps the fields silently.
   */
  @NonNull
  public TextView tvAmountFee;

  @NonNull
  public TextView tvDebitAmountOn;

  @NonNull
  public TextView tvDebitAmountOnDateTime;

  @NonNull
  public TextView tvDevicedByDate;

  @NonNull
  public TextView tvMyBalanceContent;

  /**
   * tv_my_ewallet_id_content is also required by both other transfer bindings in this package, so
   * the same id name appears in three layouts.
   */
  @NonNull
  public TextView tvMyEwalletIdContent;

  @NonNull
  public TextView tvMyEwalletUserName;

  @NonNull
  public TextView tvReceivedDateTime;

  @NonNull
  public TextView tvToTargetIdContent;

  @NonNull
  public TextView tvToTargetIdTitle;

  @NonNull
  public TextView tvToTargetUserName;

  /**
   * Amount bottom and top are separate ids with the same type, as are the fee bottom and top pair
   * below, and each is checked on its own.
   */
  @NonNull
  public TextView tvTransferToBankAccountAmountBottom;

  @NonNull
  public TextView tvTransferToBankAccountAmountTop;

  @NonNull
  public TextView tvTransferToBankAccountFeeBottom;

  @NonNull
  public TextView tvTransferToBankAccountFeeTop;

  @NonNull
  public TextView tvTransferWillSuccWhinByHours;

  /**
   * The LinearLayout root exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public TransferToBankAccountConfirmActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransferToBankAccountConfirmNext, @NonNull TextView tvAmountFee,
      @NonNull TextView tvDebitAmountOn, @NonNull TextView tvDebitAmountOnDateTime,
      @NonNull TextView tvDevicedByDate, @NonNull TextView tvMyBalanceContent,
      @NonNull TextView tvMyEwalletIdContent, @NonNull TextView tvMyEwalletUserName,
      @NonNull TextView tvReceivedDateTime, @NonNull TextView tvToTargetIdContent,
      @NonNull TextView tvToTargetIdTitle, @NonNull TextView tvToTargetUserName,
      @NonNull TextView tvTransferToBankAccountAmountBottom,
      @NonNull TextView tvTransferToBankAccountAmountTop,
      @NonNull TextView tvTransferToBankAccountFeeBottom,
      @NonNull TextView tvTransferToBankAccountFeeTop,
      @NonNull TextView tvTransferWillSuccWhinByHours) {
    this.rootView = rootView;
    this.btnTransferToBankAccountConfirmNext = btnTransferToBankAccountConfirmNext;
    this.tvAmountFee = tvAmountFee;
    this.tvDebitAmountOn = tvDebitAmountOn;
    this.tvDebitAmountOnDateTime = tvDebitAmountOnDateTime;
    this.tvDevicedByDate = tvDevicedByDate;
    this.tvMyBalanceContent = tvMyBalanceContent;
    this.tvMyEwalletIdContent = tvMyEwalletIdContent;
    this.tvMyEwalletUserName = tvMyEwalletUserName;
    this.tvReceivedDateTime = tvReceivedDateTime;
    this.tvToTargetIdContent = tvToTargetIdContent;
    this.tvToTargetIdTitle = tvToTargetIdTitle;
    this.tvToTargetUserName = tvToTargetUserName;
    this.tvTransferToBankAccountAmountBottom = tvTransferToBankAccountAmountBottom;
    this.tvTransferToBankAccountAmountTop = tvTransferToBankAccountAmountTop;
    this.tvTransferToBankAccountFeeBottom = tvTransferToBankAccountFeeBottom;
    this.tvTransferToBankAccountFeeTop = tvTransferToBankAccountFeeTop;
    this.tvTransferWillSuccWhinByHours = tvTransferWillSuccWhinByHours;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferToBankAccountConfirmActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferToBankAccountConfirmActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the screen's top view, not parent.
    View root = inflater.inflate(R.layout.transfer_to_bank_account_confirm_activity_layout, parent, false);
    // Taken only with attachToParent true, which then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferToBankAccountConfirmActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks each lookup. If the first eleven views resolve but tv_to_target_user_name is
      // missing, the twelfth check breaks, the message names that id, and the last five ids are
      // never queried.
      id = R.id.btn_transfer_to_bank_account_confirm_next;
      Button btnTransferToBankAccountConfirmNext = rootView.findViewById(id);
      if (btnTransferToBankAccountConfirmNext == null) {
        break missingId;
      }

      id = R.id.tv_amount_fee;
      TextView tvAmountFee = rootView.findViewById(id);
      if (tvAmountFee == null) {
        break missingId;
      }

      id = R.id.tv_debit_amount_on;
      TextView tvDebitAmountOn = rootView.findViewById(id);
      if (tvDebitAmountOn == null) {
        break missingId;
      }

      id = R.id.tv_debit_amount_on_date_time;
      TextView tvDebitAmountOnDateTime = rootView.findViewById(id);
      if (tvDebitAmountOnDateTime == null) {
        break missingId;
      }

      id = R.id.tv_deviced_by_date;
      TextView tvDevicedByDate = rootView.findViewById(id);
      if (tvDevicedByDate == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_content;
      TextView tvMyBalanceContent = rootView.findViewById(id);
      if (tvMyBalanceContent == null) {
        break missingId;
      }

      id = R.id.tv_my_ewallet_id_content;
      TextView tvMyEwalletIdContent = rootView.findViewById(id);
      if (tvMyEwalletIdContent == null) {
        break missingId;
      }

      id = R.id.tv_my_ewallet_user_name;
      TextView tvMyEwalletUserName = rootView.findViewById(id);
      if (tvMyEwalletUserName == null) {
        break missingId;
      }

      id = R.id.tv_received_date_time;
      TextView tvReceivedDateTime = rootView.findViewById(id);
      if (tvReceivedDateTime == null) {
        break missingId;
      }

      id = R.id.tv_to_target_id_content;
      TextView tvToTargetIdContent = rootView.findViewById(id);
      if (tvToTargetIdContent == null) {
        break missingId;
      }

      id = R.id.tv_to_target_id_title;
      TextView tvToTargetIdTitle = rootView.findViewById(id);
      if (tvToTargetIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_target_user_name;
      TextView tvToTargetUserName = rootView.findViewById(id);
      if (tvToTargetUserName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_amount_bottom;
      TextView tvTransferToBankAccountAmountBottom = rootView.findViewById(id);
      if (tvTransferToBankAccountAmountBottom == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_amount_top;
      TextView tvTransferToBankAccountAmountTop = rootView.findViewById(id);
      if (tvTransferToBankAccountAmountTop == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_fee_bottom;
      TextView tvTransferToBankAccountFeeBottom = rootView.findViewById(id);
      if (tvTransferToBankAccountFeeBottom == null) {
        break missingId;
      }

      id = R.id.tv_transfer_to_bank_account_fee_top;
      TextView tvTransferToBankAccountFeeTop = rootView.findViewById(id);
      if (tvTransferToBankAccountFeeTop == null) {
        break missingId;
      }

      id = R.id.tv_transfer_will_succ_whin_by_hours;
      TextView tvTransferWillSuccWhinByHours = rootView.findViewById(id);
      if (tvTransferWillSuccWhinByHours == null) {
        break missingId;
      }

      // Getting here means all seventeen lookups succeeded. The LinearLayout cast is the last
      // possible failure.
      return new TransferToBankAccountConfirmActivityLayoutBinding((LinearLayout) rootView,
          btnTransferToBankAccountConfirmNext, tvAmountFee, tvDebitAmountOn,
          tvDebitAmountOnDateTime, tvDevicedByDate, tvMyBalanceContent, tvMyEwalletIdContent,
          tvMyEwalletUserName, tvReceivedDateTime, tvToTargetIdContent, tvToTargetIdTitle,
          tvToTargetUserName, tvTransferToBankAccountAmountBottom, tvTransferToBankAccountAmountTop,
          tvTransferToBankAccountFeeBottom, tvTransferToBankAccountFeeTop,
          tvTransferWillSuccWhinByHours);
    }
    // Resolves the failing id to "package:type/entry" form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
