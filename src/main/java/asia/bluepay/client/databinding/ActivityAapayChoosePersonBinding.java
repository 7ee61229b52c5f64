package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * This binding has no constructor. Its fields are public and not final, so each one is null until
 * something assigns it.
 */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
