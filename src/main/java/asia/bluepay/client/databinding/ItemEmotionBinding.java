package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There are two public, mutable fields: ivEmotion is a plain ImageView and tvEmotionName is a
 * TextView.
 */
public final class ItemEmotionBinding implements ViewBinding {
  
  @NonNull
  public ImageView ivEmotion;
  
  @NonNull
  public TextView tvEmotionName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
