package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

/**
 * View binding for result template one: go-to-page container, a ScrollviewListView, the detail
 * link and the tips text.
 */
public final class PayresultViewPayResultTemplateOneBinding implements ViewBinding {

  @NonNull
  public FrameLayout flPayResultOneGoPage;

  @NonNull
  public ScrollviewListView slvPayResultOne;

  @NonNull
  public TextView tvPayResultOneGoDetail;

  @NonNull
  public TextView tvPayResultOneTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
