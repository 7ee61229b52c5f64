package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Exposes the off-label container and its TypefaceTextView as public, mutable fields.
 */
public final class HomeLayoutMartSecKillLabelBinding implements ViewBinding {
  @NonNull
  public LinearLayout llTextOffContainer;

  @NonNull
  public TypefaceTextView tvSecKillLebelOffNum;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
