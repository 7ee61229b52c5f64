package asia.bluepay.wallet.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of the flip count down layout, one text view each for hours, minutes and seconds.
 */
public final class BaseLayoutFlipCountDownBinding implements ViewBinding {

  @NonNull
  public TypefaceTextView tvHour;

  @NonNull
  public TypefaceTextView tvMinute;

  @NonNull
  public TypefaceTextView tvSecond;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
