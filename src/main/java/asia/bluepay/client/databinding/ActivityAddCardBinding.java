package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the add-card screen. It holds two CardViews, one per way of adding, each with its
 * title and description texts, plus the security tip row and the call-center text.
 */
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

  /**
   * There are twelve arguments and several share a type. Their order must match the field list,
   * because the compiler only checks types.
   */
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

  /**
   * Returns the ScrollView root, the outermost view of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
