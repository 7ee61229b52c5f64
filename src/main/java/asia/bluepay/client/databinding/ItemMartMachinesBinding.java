package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Mart machine item. The two AutoRelativeLayout fields come from the autolayout library, not the
 * platform, so their types depend on that library.
 */
public final class ItemMartMachinesBinding implements ViewBinding {
  @NonNull
  public ImageView icMartMap;

  @NonNull
  public CircleImageView iconMart;

  @NonNull
  public AutoRelativeLayout layoutMartAddress;

  @NonNull
  public AutoRelativeLayout layoutMartInfo;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvMartInfo;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
