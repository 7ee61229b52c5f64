package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Goods section header: the title text, and the viewAll container that GoodsTitleVH listens to for
 * clicks.
 */
public final class FindItemFindGoodsTitleBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public LinearLayout viewAll;

}
