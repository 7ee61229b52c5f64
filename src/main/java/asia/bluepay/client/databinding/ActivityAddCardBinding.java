/*
 * Binds the activity_add_card layout. Its ScrollView root holds a security tip row, two CardView
 * entries for adding a bank account or a credit/debit card, icons, titles, descriptions, a call
 * center text and a quick_icbc row. Both inflate overloads inflate the layout and call bind, which
 * needs all eleven views and throws naming the first absent one. All fields, including the root,
 * are public and final.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoLinearLayout allSecurityTip;

  @NonNull
  public final CardView cardviewAddBankAccount;

  @NonNull
  public final CardView cardviewAddCreditDebitCard;

  @NonNull
  public final ImageView ivAddBankAccountJiaobiao;

  @NonNull
  public final ImageView ivAddCardAddId;

  @NonNull
  public final LinearLayout quickIcbc;

  @NonNull
  public final TextView tvAddBankAccountDesc;

  @NonNull
  public final TextView tvAddBankAccountTitle;

  @NonNull
  public final TextView tvCallCenter;

  @NonNull
  public final TextView tvCreditDebitCardDesc1;

  @NonNull
  public final TextView tvCreditDebitCardTitle;

  public ActivityAddCardBinding(@NonNull ScrollView rootView,
      @NonNull AutoLinearLayout allSecurityTip, @NonNull CardView cardviewAddBankAccount,
      @NonNull CardView cardviewAddCreditDebitCard, @NonNull ImageView ivAddBankAccountJiaobiao,
      @NonNull ImageView ivAddCardAddId, @NonNull LinearLayout quickIcbc,
      @NonNull TextView tvAddBankAccountDesc, @NonNull TextView tvAddBankAccountTitle,
      @NonNull TextView tvCallCenter, @NonNull TextView tvCreditDebitCardDesc1,
      @NonNull TextView tvCreditDebitCardTitle) {
    this.rootView = rootView;
    this.allSecurityTip = allSecurityTip;
    this.cardviewAddBankAccount = cardviewAddBankAccount;
    this.cardviewAddCreditDebitCard = cardviewAddCreditDebitCard;
    this.ivAddBankAccountJiaobiao = ivAddBankAccountJiaobiao;
    this.ivAddCardAddId = ivAddCardAddId;
    this.quickIcbc = quickIcbc;
    this.tvAddBankAccountDesc = tvAddBankAccountDesc;
    this.tvAddBankAccountTitle = tvAddBankAccountTitle;
    this.tvCallCenter = tvCallCenter;
    this.tvCreditDebitCardDesc1 = tvCreditDebitCardDesc1;
    this.tvCreditDebitCardTitle = tvCreditDebitCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so its root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks on null, so on exit id names the failing view. The
    // block's normal end is the return, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.all_security_tip;
      AutoLinearLayout allSecurityTip = rootView.findViewById(id);
      if (allSecurityTip == null) {
        break missingId;
      }

      id = R.id.cardview_add_bank_account;
      // A view of another type under this id throws ClassCastException at the assignment rather
      // than breaking out of the block.
      CardView cardviewAddBankAccount = rootView.findViewById(id);
      if (cardviewAddBankAccount == null) {
        break missingId;
      }

      id = R.id.cardview_add_credit_debit_card;
      CardView cardviewAddCreditDebitCard = rootView.findViewById(id);
      if (cardviewAddCreditDebitCard == null) {
        break missingId;
      }

      id = R.id.iv_add_bank_account_jiaobiao;
      ImageView ivAddBankAccountJiaobiao = rootView.findViewById(id);
      if (ivAddBankAccountJiaobiao == null) {
        break missingId;
      }

      id = R.id.iv_add_card_add_id;
      ImageView ivAddCardAddId = rootView.findViewById(id);
      if (ivAddCardAddId == null) {
        break missingId;
      }

      id = R.id.quick_icbc;
      LinearLayout quickIcbc = rootView.findViewById(id);
      if (quickIcbc == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_account_desc;
      TextView tvAddBankAccountDesc = rootView.findViewById(id);
      if (tvAddBankAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_account_title;
      TextView tvAddBankAccountTitle = rootView.findViewById(id);
      if (tvAddBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_center;
      TextView tvCallCenter = rootView.findViewById(id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_credit_debit_card_desc1;
      TextView tvCreditDebitCardDesc1 = rootView.findViewById(id);
      if (tvCreditDebitCardDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_credit_debit_card_title;
      TextView tvCreditDebitCardTitle = rootView.findViewById(id);
      if (tvCreditDebitCardTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root itself must be a ScrollView for
      // this cast.
      return new ActivityAddCardBinding((ScrollView) rootView, allSecurityTip,
          cardviewAddBankAccount, cardviewAddCreditDebitCard, ivAddBankAccountJiaobiao,
          ivAddCardAddId, quickIcbc, tvAddBankAccountDesc, tvAddBankAccountTitle, tvCallCenter,
          tvCreditDebitCardDesc1, tvCreditDebitCardTitle);
    }
    // Builds the message from the failed id's resource name, such as the tv_call_center entry if
    // every view before it was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
