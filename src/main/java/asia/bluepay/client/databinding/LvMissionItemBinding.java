package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.NumProgressView;

/**
 * Mission item with four ImageViews, a progress view and two TextViews.
 */
public final class LvMissionItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivGift;

  @NonNull
  public ImageView ivGo;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public ImageView ivMissionStatus;

  /**
   * A HorizontalScrollView accepts only one direct child, so the progress content must sit inside
   * a single container.
   */
  @NonNull
  public HorizontalScrollView layoutProgress;

  @NonNull
  public NumProgressView numProgress;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
