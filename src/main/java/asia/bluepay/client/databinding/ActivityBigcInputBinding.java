/*
 * Holds the ten views of an input screen under a LinearLayout root: five TextViews, an icon, two
 * EditText fields, an SFPlusMinusView amount control and a pay button. The two inflate overloads
 * funnel into bind, which resolves each id in a fixed order and stops at the first one missing
 * from the tree. A successful bind passes every view to the constructor in one call; a failed one
 * throws a NullPointerException naming that id, so no partly filled binding is returned.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

public final class ActivityBigcInputBinding implements ViewBinding {
  @NonNull
  public TextView tvInputCurrency;

  @NonNull
  public TextView tvBigcInputName;

  @NonNull
  public TextView tvBigcInputDesc;

  @NonNull
  public TextView tvBigcInputPeopleNumber;

  @NonNull
  public TextView tvBigcInputAmount;

  @NonNull
  public ImageView ivBigcInputIcon;

  /**
   * Found under its own id, separately from the tvBigcInputPeopleNumber label; the two lookups do
   * not depend on each other.
   */
  @NonNull
  public EditText etBigcInputPeopleNumber;

  @NonNull
  public EditText etBigcInputLuckContent;

  /**
   * Custom view type; the element under mv_bigc_input_amount must be an SFPlusMinusView, or
   * assigning the findViewById result fails with ClassCastException.
   */
  @NonNull
  public SFPlusMinusView mvBigcInputAmount;

  @NonNull
  public Button btnBigcInputPay;

  /**
   * Private, unlike the view fields, and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityBigcInputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInputCurrency,
      @NonNull TextView tvBigcInputName, @NonNull TextView tvBigcInputDesc,
      @NonNull TextView tvBigcInputPeopleNumber, @NonNull TextView tvBigcInputAmount,
      @NonNull ImageView ivBigcInputIcon, @NonNull EditText etBigcInputPeopleNumber,
      @NonNull EditText etBigcInputLuckContent, @NonNull SFPlusMinusView mvBigcInputAmount,
      @NonNull Button btnBigcInputPay) {
    this.rootView = rootView;
    this.tvInputCurrency = tvInputCurrency;
    this.tvBigcInputName = tvBigcInputName;
    this.tvBigcInputDesc = tvBigcInputDesc;
    this.tvBigcInputPeopleNumber = tvBigcInputPeopleNumber;
    this.tvBigcInputAmount = tvBigcInputAmount;
    this.ivBigcInputIcon = ivBigcInputIcon;
    this.etBigcInputPeopleNumber = etBigcInputPeopleNumber;
    this.etBigcInputLuckContent = etBigcInputLuckContent;
    this.mvBigcInputAmount = mvBigcInputAmount;
    this.btnBigcInputPay = btnBigcInputPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigcInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigcInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is left to the
    // explicit addView, so the view handed to bind is the inflated layout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_bigc_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigcInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name that exact resource; for example,
      // if tv_bigc_input_desc is absent, the first two lookups succeed, the third breaks out, and
      // the message names tv_bigc_input_desc.
      id = R.id.tv_input_currency;
      TextView tvInputCurrency = rootView.findViewById(id);
      if (tvInputCurrency == null) {
        break missingId;
      }

      id = R.id.tv_bigc_input_name;
      TextView tvBigcInputName = rootView.findViewById(id);
      if (tvBigcInputName == null) {
        break missingId;
      }

      id = R.id.tv_bigc_input_desc;
      TextView tvBigcInputDesc = rootView.findViewById(id);
      if (tvBigcInputDesc == null) {
        break missingId;
      }

      id = R.id.tv_bigc_input_people_number;
      TextView tvBigcInputPeopleNumber = rootView.findViewById(id);
      if (tvBigcInputPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_bigc_input_amount;
      TextView tvBigcInputAmount = rootView.findViewById(id);
      if (tvBigcInputAmount == null) {
        break missingId;
      }

      id = R.id.iv_bigc_input_icon;
      ImageView ivBigcInputIcon = rootView.findViewById(id);
      if (ivBigcInputIcon == null) {
        break missingId;
      }

      id = R.id.et_bigc_input_people_number;
      EditText etBigcInputPeopleNumber = rootView.findViewById(id);
      if (etBigcInputPeopleNumber == null) {
        break missingId;
      }

      id = R.id.et_bigc_input_luck_content;
      EditText etBigcInputLuckContent = rootView.findViewById(id);
      if (etBigcInputLuckContent == null) {
        break missingId;
      }

      id = R.id.mv_bigc_input_amount;
      SFPlusMinusView mvBigcInputAmount = rootView.findViewById(id);
      if (mvBigcInputAmount == null) {
        break missingId;
      }

      id = R.id.btn_bigc_input_pay;
      Button btnBigcInputPay = rootView.findViewById(id);
      if (btnBigcInputPay == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires the bound
      // root to be a LinearLayout.
      return new ActivityBigcInputBinding((LinearLayout) rootView, tvInputCurrency, tvBigcInputName,
          tvBigcInputDesc, tvBigcInputPeopleNumber, tvBigcInputAmount, ivBigcInputIcon,
          etBigcInputPeopleNumber, etBigcInputLuckContent, mvBigcInputAmount, btnBigcInputPay);
    }
    // Only reachable through break missingId, with id left at the first lookup that failed;
    // getResourceName turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
