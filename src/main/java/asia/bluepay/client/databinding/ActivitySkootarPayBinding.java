package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

/**
 * Typed handles to the views of the SkootarPay layout. slvSkootarPayPlacelist is a
 * ScrollviewListView; the rest are a Button and TextViews.
 */
public final class ActivitySkootarPayBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarPay;

  @NonNull
  public ScrollviewListView slvSkootarPayPlacelist;

  @NonNull
  public TextView tvSkootarPayFinish;

  @NonNull
  public TextView tvSkootarPayJobDate;

  @NonNull
  public TextView tvSkootarPayNetprice;

  @NonNull
  public TextView tvSkootarPayPaypoint;

  @NonNull
  public TextView tvSkootarPayPickUp;

  @NonNull
  public TextView tvSkootarPayRemark;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
