/*
 * Holds typed references to the nine named child views of the layout_aa_pay_detail resource, whose
 * root must be a LinearLayout. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up every child by id and constructs
 * the binding only when all nine are found, so a binding it returns starts with no null field.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LayoutAaPayDetailBinding implements ViewBinding {

  /**
   * Found under the id btn_pay. Like the other view fields it is public and not final, so code
   * holding the binding can reassign it after bind.
   */
  @NonNull
  public Button btnPay;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvSupportCreditTip;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvUserName;

  /**
   * Private and final, unlike the child fields, so the root can only be read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views without checking them; bind is what makes sure none of them is null before
   * calling this.
   */
  public LayoutAaPayDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvSupportCreditTip, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivUserIcon = ivUserIcon;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvStatus = tvStatus;
    this.tvSupportCreditTip = tvSupportCreditTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAaPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAaPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // parameters, and inflate returns the layout's own root, which is the view bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_aa_pay_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAaPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view.
    // For example, with tv_status absent the four earlier lookups succeed, the error names
    // tv_status, and the later views are never checked.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_support_credit_tip;
      TextView tvSupportCreditTip = rootView.findViewById(id);
      if (tvSupportCreditTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutAaPayDetailBinding((LinearLayout) rootView, btnPay, ivUserIcon, tvMoney,
          tvMoneyLabel, tvStatus, tvSupportCreditTip, tvTip, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
