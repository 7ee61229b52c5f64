/*
 * Looks up and holds the views of the activity_aapay_choose_person layout under a LinearLayout
 * root: amount texts, the person and wish inputs, three ScrollviewListView lists, section titles
 * and the pay button. Either inflate overload inflates the layout and passes the result to bind,
 * which finds every required view by id and fails fast when one is absent. The constructor only
 * stores what bind found. Fields other than the root are public and not final, so callers can
 * reassign them after binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAapayChoosePersonBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout layoutEveryonePay;

  @NonNull
  public Button btnAapayPay;

  @NonNull
  public EditText etAapayChoosePerson;

  @NonNull
  public EditText etAapayWish;

  @NonNull
  public AutoLinearLayout llInputSelect;

  @NonNull
  public ScrollviewListView slvInput;

  @NonNull
  public ScrollviewListView slvLearContacts;

  @NonNull
  public ScrollviewListView slvPhoneContacts;

  @NonNull
  public TextView tvAapayAmount;

  @NonNull
  public TextView tvAapayAmountEveryone;

  @NonNull
  public TextView tvMoneyPacketContacctTitle;

  @NonNull
  public TextView tvMoneyPacketContactNoPower;

  @NonNull
  public TextView tvMoneyPacketRecentTitle;

  @NonNull
  public TextView tvTo;

  /**
   * Kept private; callers reach the root through getRoot, which returns this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityAapayChoosePersonBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout layoutEveryonePay, @NonNull Button btnAapayPay,
      @NonNull EditText etAapayChoosePerson, @NonNull EditText etAapayWish,
      @NonNull AutoLinearLayout llInputSelect, @NonNull ScrollviewListView slvInput,
      @NonNull ScrollviewListView slvLearContacts, @NonNull ScrollviewListView slvPhoneContacts,
      @NonNull TextView tvAapayAmount, @NonNull TextView tvAapayAmountEveryone,
      @NonNull TextView tvMoneyPacketContacctTitle, @NonNull TextView tvMoneyPacketContactNoPower,
      @NonNull TextView tvMoneyPacketRecentTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.layoutEveryonePay = layoutEveryonePay;
    this.btnAapayPay = btnAapayPay;
    this.etAapayChoosePerson = etAapayChoosePerson;
    this.etAapayWish = etAapayWish;
    this.llInputSelect = llInputSelect;
    this.slvInput = slvInput;
    this.slvLearContacts = slvLearContacts;
    this.slvPhoneContacts = slvPhoneContacts;
    this.tvAapayAmount = tvAapayAmount;
    this.tvAapayAmountEveryone = tvAapayAmountEveryone;
    this.tvMoneyPacketContacctTitle = tvMoneyPacketContacctTitle;
    this.tvMoneyPacketContactNoPower = tvMoneyPacketContactNoPower;
    this.tvMoneyPacketRecentTitle = tvMoneyPacketRecentTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAapayChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and no attach, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAapayChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. Attachment
    // is always false here and is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_aapay_choose_person, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAapayChoosePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single exit for any missing view. Each lookup stores its id
    // first, so when a check breaks out, id still names the view that was not found.
    missingId: {
      id = R.id.layout_everyone_pay;
      // findViewById searches rootView and its whole subtree, and the lookups run in a fixed
      // order, so only the first missing id is ever reported.
      AutoLinearLayout layoutEveryonePay = rootView.findViewById(id);
      if (layoutEveryonePay == null) {
        break missingId;
      }

      id = R.id.btn_aapay_pay;
      Button btnAapayPay = rootView.findViewById(id);
      if (btnAapayPay == null) {
        break missingId;
      }

      id = R.id.et_aapay_choose_person;
      EditText etAapayChoosePerson = rootView.findViewById(id);
      if (etAapayChoosePerson == null) {
        break missingId;
      }

      id = R.id.et_aapay_wish;
      EditText etAapayWish = rootView.findViewById(id);
      if (etAapayWish == null) {
        break missingId;
      }

      id = R.id.ll_input_select;
      AutoLinearLayout llInputSelect = rootView.findViewById(id);
      if (llInputSelect == null) {
        break missingId;
      }

      id = R.id.slv_input;
      ScrollviewListView slvInput = rootView.findViewById(id);
      if (slvInput == null) {
        break missingId;
      }

      id = R.id.slv_lear_contacts;
      ScrollviewListView slvLearContacts = rootView.findViewById(id);
      if (slvLearContacts == null) {
        break missingId;
      }

      id = R.id.slv_phone_contacts;
      ScrollviewListView slvPhoneContacts = rootView.findViewById(id);
      if (slvPhoneContacts == null) {
        break missingId;
      }

      id = R.id.tv_aapay_amount;
      TextView tvAapayAmount = rootView.findViewById(id);
      if (tvAapayAmount == null) {
        break missingId;
      }

      id = R.id.tv_aapay_amount_everyone;
      TextView tvAapayAmountEveryone = rootView.findViewById(id);
      if (tvAapayAmountEveryone == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_contacct_title;
      TextView tvMoneyPacketContacctTitle = rootView.findViewById(id);
      if (tvMoneyPacketContacctTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_contact_no_power;
      TextView tvMoneyPacketContactNoPower = rootView.findViewById(id);
      if (tvMoneyPacketContactNoPower == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_recent_title;
      TextView tvMoneyPacketRecentTitle = rootView.findViewById(id);
      if (tvMoneyPacketRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAapayChoosePersonBinding((LinearLayout) rootView, layoutEveryonePay,
          btnAapayPay, etAapayChoosePerson, etAapayWish, llInputSelect, slvInput, slvLearContacts,
          slvPhoneContacts, tvAapayAmount, tvAapayAmountEveryone, tvMoneyPacketContacctTitle,
          tvMoneyPacketContactNoPower, tvMoneyPacketRecentTitle, tvTo);
    }
    // Turns the saved id into its full resource name in package:id/name form. For example, if
    // et_aapay_wish were absent, the message would end with that entry, and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
