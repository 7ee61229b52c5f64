package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Binds a bill payment payee form under a LinearLayout root: payee icon and name, a MoneyEditText
 * price field with a clear icon, a voucher selection bar, a RecyclerView of bill data, a
 * save-bills checkbox row, several labels and a pay button, all inside a ScrollView. The two
 * inflate overloads end in bind, which resolves the seventeen ids one after another and passes the
 * results to the constructor. The first id not found stops the process with a NullPointerException
 * that names it, so callers get either a complete binding or an exception.
 */
public final class ActivityBillpaymentPayeeBinding implements ViewBinding {
  @NonNull
  public Button btnBillpaymentPayeePay;

  @NonNull
  public CheckBox cbSaveBills;

  /**
   * Custom text field type; the element under et_billpayment_payee_input_price must be a
   * MoneyEditText or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public MoneyEditText etBillpaymentPayeeInputPrice;

  /**
   * Same voucher bar type as on the buy screen, found here under gsvbv_bottom_voucher_select_bar.
   */
  @NonNull
  public SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

  @NonNull
  public ImageView ivBillpaymentPayeeIcon;

  @NonNull
  public ImageView ivBillpaymentPayeeInputPriceClearIcon;

  /**
   * A PercentLinearLayout that holds the price entry row, found separately from the MoneyEditText
   * and clear icon inside it.
   */
  @NonNull
  public PercentLinearLayout llBillpaymentPayeeInputPrice;

  /**
   * A RecyclerView in spite of the rl prefix on its name and id.
   */
  @NonNull
  public RecyclerView rlBillpaymentData;

  /**
   * A LinearLayout, so code that expects a RelativeLayout for the save-bills row will not compile
   * against this field.
   */
  @NonNull
  public LinearLayout rlSaveBills;

  /**
   * The ScrollView is a child here; the binding's root is the LinearLayout, not this view.
   */
  @NonNull
  public ScrollView slvBillpaymentPayee;

  @NonNull
  public TextView tvBillpaymentPayeeAmount;

  @NonNull
  public TextView tvBillpaymentPayeeName;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvMyBillpaymentShow;

  @NonNull
  public TextView tvPaymentTips;

  @NonNull
  public TextView tvSaveBills;

  /**
   * Plain View type, so any widget under v_actionbar_bottom_line satisfies the lookup.
   */
  @NonNull
  public View vActionbarBottomLine;

  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seventeen members follow the root in the same order bind finds them; six TextView parameters
   * sit side by side near the end, so a swapped pair would compile and put text in the wrong view.
   */
  public ActivityBillpaymentPayeeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBillpaymentPayeePay, @NonNull CheckBox cbSaveBills,
      @NonNull MoneyEditText etBillpaymentPayeeInputPrice,
      @NonNull SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar,
      @NonNull ImageView ivBillpaymentPayeeIcon,
      @NonNull ImageView ivBillpaymentPayeeInputPriceClearIcon,
      @NonNull PercentLinearLayout llBillpaymentPayeeInputPrice,
      @NonNull RecyclerView rlBillpaymentData, @NonNull LinearLayout rlSaveBills,
      @NonNull ScrollView slvBillpaymentPayee, @NonNull TextView tvBillpaymentPayeeAmount,
      @NonNull TextView tvBillpaymentPayeeName, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvMyBillpaymentShow, @NonNull TextView tvPaymentTips,
      @NonNull TextView tvSaveBills, @NonNull View vActionbarBottomLine) {
    this.rootView = rootView;
    this.btnBillpaymentPayeePay = btnBillpaymentPayeePay;
    this.cbSaveBills = cbSaveBills;
    this.etBillpaymentPayeeInputPrice = etBillpaymentPayeeInputPrice;
    this.gsvbvBottomVoucherSelectBar = gsvbvBottomVoucherSelectBar;
    this.ivBillpaymentPayeeIcon = ivBillpaymentPayeeIcon;
    this.ivBillpaymentPayeeInputPriceClearIcon = ivBillpaymentPayeeInputPriceClearIcon;
    this.llBillpaymentPayeeInputPrice = llBillpaymentPayeeInputPrice;
    this.rlBillpaymentData = rlBillpaymentData;
    this.rlSaveBills = rlSaveBills;
    this.slvBillpaymentPayee = slvBillpaymentPayee;
    this.tvBillpaymentPayeeAmount = tvBillpaymentPayeeAmount;
    this.tvBillpaymentPayeeName = tvBillpaymentPayeeName;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvMyBillpaymentShow = tvMyBillpaymentShow;
    this.tvPaymentTips = tvPaymentTips;
    this.tvSaveBills = tvSaveBills;
    this.vActionbarBottomLine = vActionbarBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root is left detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout parameters from parent without
    // adding it, so the view passed to bind is the inflated layout.
    View root = inflater.inflate(R.layout.activity_billpayment_payee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentPayeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and id is set before each one; for example, if
      // cb_save_bills is missing, the pay button is found first and the error names cb_save_bills.
      id = R.id.btn_billpayment_payee_pay;
      Button btnBillpaymentPayeePay = rootView.findViewById(id);
      if (btnBillpaymentPayeePay == null) {
        break missingId;
      }

      id = R.id.cb_save_bills;
      CheckBox cbSaveBills = rootView.findViewById(id);
      if (cbSaveBills == null) {
        break missingId;
      }

      id = R.id.et_billpayment_payee_input_price;
      MoneyEditText etBillpaymentPayeeInputPrice = rootView.findViewById(id);
      if (etBillpaymentPayeeInputPrice == null) {
        break missingId;
      }

      // The voucher bar is required like every other view here; a layout without it makes bind
      // throw rather than leaving the field null.
      id = R.id.gsvbv_bottom_voucher_select_bar;
      SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar = rootView.findViewById(id);
      if (gsvbvBottomVoucherSelectBar == null) {
        break missingId;
      }

      id = R.id.iv_billpayment_payee_icon;
      ImageView ivBillpaymentPayeeIcon = rootView.findViewById(id);
      if (ivBillpaymentPayeeIcon == null) {
        break missingId;
      }

      id = R.id.iv_billpayment_payee_input_price_clear_icon;
      ImageView ivBillpaymentPayeeInputPriceClearIcon = rootView.findViewById(id);
      if (ivBillpaymentPayeeInputPriceClearIcon == null) {
        break missingId;
      }

      id = R.id.ll_billpayment_payee_input_price;
      PercentLinearLayout llBillpaymentPayeeInputPrice = rootView.findViewById(id);
      if (llBillpaymentPayeeInputPrice == null) {
        break missingId;
      }

      id = R.id.rl_billpayment_data;
      RecyclerView rlBillpaymentData = rootView.findViewById(id);
      if (rlBillpaymentData == null) {
        break missingId;
      }

      // The save-bills row is found independently of cb_save_bills and tv_save_bills; all three
      // must exist.
      id = R.id.rl_save_bills;
      LinearLayout rlSaveBills = rootView.findViewById(id);
      if (rlSaveBills == null) {
        break missingId;
      }

      id = R.id.slv_billpayment_payee;
      ScrollView slvBillpaymentPayee = rootView.findViewById(id);
      if (slvBillpaymentPayee == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_payee_amount;
      TextView tvBillpaymentPayeeAmount = rootView.findViewById(id);
      if (tvBillpaymentPayeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_payee_name;
      TextView tvBillpaymentPayeeName = rootView.findViewById(id);
      if (tvBillpaymentPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_billpayment_show;
      TextView tvMyBillpaymentShow = rootView.findViewById(id);
      if (tvMyBillpaymentShow == null) {
        break missingId;
      }

      id = R.id.tv_payment_tips;
      TextView tvPaymentTips = rootView.findViewById(id);
      if (tvPaymentTips == null) {
        break missingId;
      }

      id = R.id.tv_save_bills;
      TextView tvSaveBills = rootView.findViewById(id);
      if (tvSaveBills == null) {
        break missingId;
      }

      // Last of the seventeen lookups; reaching past it means every required view is present.
      id = R.id.v_actionbar_bottom_line;
      View vActionbarBottomLine = rootView.findViewById(id);
      if (vActionbarBottomLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; a different root type
      // raises ClassCastException.
      return new ActivityBillpaymentPayeeBinding((LinearLayout) rootView, btnBillpaymentPayeePay,
          cbSaveBills, etBillpaymentPayeeInputPrice, gsvbvBottomVoucherSelectBar,
          ivBillpaymentPayeeIcon, ivBillpaymentPayeeInputPriceClearIcon,
          llBillpaymentPayeeInputPrice, rlBillpaymentData, rlSaveBills, slvBillpaymentPayee,
          tvBillpaymentPayeeAmount, tvBillpaymentPayeeName, tvMoneyLabel, tvMyBillpaymentShow,
          tvPaymentTips, tvSaveBills, vActionbarBottomLine);
    }
    // Reached only by break, with id still naming the first resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
