package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

/**
 * The two EditTexts, etAmountArrears and etAmountDue, share a type, as do the four TextViews.
 * Assigning one to the other's field compiles without error. All fields are public and
 * reassignable.
 */
public final class ActivityPostpaidTopupBinding implements ViewBinding {
  @NonNull
  public Button btnPayNow;

  @NonNull
  public Button btnTelconInquery;

  @NonNull
  public EditText etAmountArrears;

  @NonNull
  public EditText etAmountDue;

  @NonNull
  public ImageView ivTelcoIcon;

  @NonNull
  public RelativeLayout rlAmountArrearsArea;

  @NonNull
  public RelativeLayout rlAmountDueArea;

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

  @NonNull
  public View viewUnpaidAmount;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
