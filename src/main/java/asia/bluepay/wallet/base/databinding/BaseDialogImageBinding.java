package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of the image dialog layout: a picture, a title that uses TypefaceTextView and a message.
 */
public final class BaseDialogImageBinding implements ViewBinding {

  @NonNull
  public ImageView image;

  @NonNull
  public TextView msg;

  @NonNull
  public TypefaceTextView title;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
