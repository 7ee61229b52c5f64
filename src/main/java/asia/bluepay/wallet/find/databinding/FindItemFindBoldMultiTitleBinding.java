package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * This has one TypefaceTextView title field, and nothing here assigns it.
 */
public final class FindItemFindBoldMultiTitleBinding implements ViewBinding {
  @NonNull
  public TypefaceTextView title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
