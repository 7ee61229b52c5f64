package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Original and pay prices sit in separate text views; layoutSofa is an AutoLinearLayout from the
 * autolayout library.
 */
public final class ItemSfConfirmBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout layoutSofa;

  @NonNull
  public TextView tvOriginalPrice;

  @NonNull
  public TextView tvPayPrice;

  @NonNull
  public TextView tvSeatArea;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
