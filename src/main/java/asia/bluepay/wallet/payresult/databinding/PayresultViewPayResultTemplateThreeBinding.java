package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View binding for result template three: green icon, waiting row and go-to-page row, plus texts
 * for detail link, paid price, pay type, secondary line, success message and tips.
 */
public final class PayresultViewPayResultTemplateThreeBinding implements ViewBinding {

  @NonNull
  public ImageView ivPayResultGreenIcon;

  @NonNull
  public AutoLinearLayout llPayResultWait;

  @NonNull
  public AutoRelativeLayout rlPayResultThreeGoPage;

  @NonNull
  public TextView tvPayResultThreeGoDetail;

  @NonNull
  public TextView tvPayResultThreePayPrice;

  @NonNull
  public TextView tvPayResultThreePayType;

  @NonNull
  public TextView tvPayResultThreeSecondText;

  @NonNull
  public TextView tvPayResultThreeSuccessText;

  @NonNull
  public TextView tvPayResultThreeTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
