/*
 * Binds the activity_postpaid_topup layout. It holds pay and inquiry buttons, two amount EditTexts
 * with matching RelativeLayout areas, a telco icon and several text views, a TopUpContactView, a
 * SceneVoucherSelectTipBarView and a plain View. inflate builds the tree from
 * R.layout.activity_postpaid_topup and passes the root to bind. bind resolves the fourteen
 * children by id in a fixed order and, at the first one absent, throws a NullPointerException with
 * that id's resource name. Otherwise it casts the root to LinearLayout and stores everything.
 * Child fields are public and reassignable, while getRoot uses a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

public final class ActivityPostpaidTopupBinding implements ViewBinding {
  @NonNull
  public Button btnPayNow;

  @NonNull
  public Button btnTelconInquery;

  /**
   * etAmountArrears and etAmountDue are separate inputs, each paired by name with an area layout.
   * bind requires all four ids.
   */
  @NonNull
  public EditText etAmountArrears;

  @NonNull
  public EditText etAmountDue;

  @NonNull
  public ImageView ivTelcoIcon;

  /**
   * Plain RelativeLayout, unlike the percent or autolayout containers used elsewhere, so the cast
   * in bind expects exactly that class or a subclass.
   */
  @NonNull
  public RelativeLayout rlAmountArrearsArea;

  @NonNull
  public RelativeLayout rlAmountDueArea;

  /**
   * SceneVoucherSelectTipBarView and TopUpContactView are app widgets from other modules. Their
   * ids must map to those classes, or the casting assignment in bind throws ClassCastException.
   */
  @NonNull
  public SceneVoucherSelectTipBarView svstVoucherView;

  @NonNull
  public TopUpContactView tucvPhoneContact;

  @NonNull
  public TextView tvActivityPromotion;

  @NonNull
  public TextView tvBillDetail;

  @NonNull
  public TextView tvSelectedTelcoDsp;

  @NonNull
  public TextView tvTelconDsp;

  /**
   * Typed only as View, so its id may belong to any widget class.
   */
  @NonNull
  public View viewUnpaidAmount;

  /**
   * The root given to bind. It does not change when public children are reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityPostpaidTopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayNow,
      @NonNull Button btnTelconInquery, @NonNull EditText etAmountArrears,
      @NonNull EditText etAmountDue, @NonNull ImageView ivTelcoIcon,
      @NonNull RelativeLayout rlAmountArrearsArea, @NonNull RelativeLayout rlAmountDueArea,
      @NonNull SceneVoucherSelectTipBarView svstVoucherView,
      @NonNull TopUpContactView tucvPhoneContact, @NonNull TextView tvActivityPromotion,
      @NonNull TextView tvBillDetail, @NonNull TextView tvSelectedTelcoDsp,
      @NonNull TextView tvTelconDsp, @NonNull View viewUnpaidAmount) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnTelconInquery = btnTelconInquery;
    this.etAmountArrears = etAmountArrears;
    this.etAmountDue = etAmountDue;
    this.ivTelcoIcon = ivTelcoIcon;
    this.rlAmountArrearsArea = rlAmountArrearsArea;
    this.rlAmountDueArea = rlAmountDueArea;
    this.svstVoucherView = svstVoucherView;
    this.tucvPhoneContact = tucvPhoneContact;
    this.tvActivityPromotion = tvActivityPromotion;
    this.tvBillDetail = tvBillDetail;
    this.tvSelectedTelcoDsp = tvSelectedTelcoDsp;
    this.tvTelconDsp = tvTelconDsp;
    this.viewUnpaidAmount = viewUnpaidAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostpaidTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpaidTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_postpaid_topup, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostpaidTopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are fourteen checks in order. For example, if only tv_telcon_dsp is absent, twelve
    // lookups pass, the thirteenth breaks with id = R.id.tv_telcon_dsp, and view_unpaid_amount is
    // never searched.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_telcon_inquery;
      Button btnTelconInquery = rootView.findViewById(id);
      if (btnTelconInquery == null) {
        break missingId;
      }

      id = R.id.et_amount_arrears;
      EditText etAmountArrears = rootView.findViewById(id);
      if (etAmountArrears == null) {
        break missingId;
      }

      id = R.id.et_amount_due;
      EditText etAmountDue = rootView.findViewById(id);
      if (etAmountDue == null) {
        break missingId;
      }

      id = R.id.iv_telco_icon;
      ImageView ivTelcoIcon = rootView.findViewById(id);
      if (ivTelcoIcon == null) {
        break missingId;
      }

      id = R.id.rl_amount_arrears_area;
      RelativeLayout rlAmountArrearsArea = rootView.findViewById(id);
      if (rlAmountArrearsArea == null) {
        break missingId;
      }

      id = R.id.rl_amount_due_area;
      RelativeLayout rlAmountDueArea = rootView.findViewById(id);
      if (rlAmountDueArea == null) {
        break missingId;
      }

      id = R.id.svst_voucher_view;
      SceneVoucherSelectTipBarView svstVoucherView = rootView.findViewById(id);
      if (svstVoucherView == null) {
        break missingId;
      }

      id = R.id.tucv_phone_contact;
      TopUpContactView tucvPhoneContact = rootView.findViewById(id);
      if (tucvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_activity_promotion;
      TextView tvActivityPromotion = rootView.findViewById(id);
      if (tvActivityPromotion == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail;
      TextView tvBillDetail = rootView.findViewById(id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_selected_telco_dsp;
      TextView tvSelectedTelcoDsp = rootView.findViewById(id);
      if (tvSelectedTelcoDsp == null) {
        break missingId;
      }

      id = R.id.tv_telcon_dsp;
      TextView tvTelconDsp = rootView.findViewById(id);
      if (tvTelconDsp == null) {
        break missingId;
      }

      id = R.id.view_unpaid_amount;
      View viewUnpaidAmount = rootView.findViewById(id);
      if (viewUnpaidAmount == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist. The root must then be a LinearLayout.
      return new ActivityPostpaidTopupBinding((LinearLayout) rootView, btnPayNow, btnTelconInquery,
          etAmountArrears, etAmountDue, ivTelcoIcon, rlAmountArrearsArea, rlAmountDueArea,
          svstVoucherView, tucvPhoneContact, tvActivityPromotion, tvBillDetail, tvSelectedTelcoDsp,
          tvTelconDsp, viewUnpaidAmount);
    }
    // The message names the first absent id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
