package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for one popcorn history item with an icon and three texts.
 */
public final class SfMyPopcornItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivMyPopcornIcon;

  @NonNull
  public AutoLinearLayout llMyPopcorn;

  @NonNull
  public TextView tvMyPopcornAmount;

  @NonNull
  public TextView tvMyPopcornName;

  @NonNull
  public TextView tvMyPopcornTime;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
