package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class ActivityPayLimitSetBinding implements ViewBinding {
  @NonNull
  public ImageView changeCurrentPayLimit;

  @NonNull
  public PercentRelativeLayout choosePayLimitArea;

  @NonNull
  public GridView choosePayLimitGridview;

  @NonNull
  public TextView choosePayLimitTitle;

  @NonNull
  public TextView currentPayLimit;

  @NonNull
  public PercentRelativeLayout currentPayLimitArea;

  @NonNull
  public TextView currentPayLimitTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
