package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the failed result template, which holds only its tips text.
 */
public final class PayresultViewPayResultTemplateFailedBinding implements ViewBinding {

  @NonNull
  public TextView tvPayResultFailedTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
