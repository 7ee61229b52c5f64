package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tipsIcon and tipsMsg are the only two widget references this binding keeps.
 */
public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public ImageView tipsIcon;

  @NonNull
  public TextView tipsMsg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
