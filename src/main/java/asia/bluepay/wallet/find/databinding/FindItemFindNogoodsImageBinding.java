package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Image and title views for the no-goods image row.
 */
public final class FindItemFindNogoodsImageBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public ImageView image;

  @NonNull
  public TypefaceTextView title;

}
