package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * title is public and non-final, and it stays null until set elsewhere.
 */
public final class FindItemFindBoldTitleBinding implements ViewBinding {
  @NonNull
  public TypefaceTextView title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
