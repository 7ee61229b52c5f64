package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon with a place TextView and a detail place TextView.
 */
public final class LvItemSkootarSearchBinding implements ViewBinding {
  @NonNull
  public ImageView ivItemSkootarIcon;

  @NonNull
  public TextView tvItemSkootarDetailPlace;

  @NonNull
  public TextView tvItemSkootarPlace;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
