package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.StarBar;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for a movie list item. It has both StarBar sbSfMovieItemStar and TextView
 * tvSfMovieItemStar.
 */
public final class SfMovieItemBinding implements ViewBinding {
  @NonNull
  public Button btnMovieItemBook;

  @NonNull
  public ImageView ivSfMovieItemIcon;

  @NonNull
  public ImageView ivSfMovieItemStatus;

  @NonNull
  public ImageView ivSfMovieItemTriangle;

  @NonNull
  public AutoLinearLayout llSfMovieItem;

  @NonNull
  public AutoLinearLayout llSfMovieItemComingSoon;

  @NonNull
  public AutoLinearLayout llSfMovieItemLittleLine;

  @NonNull
  public AutoLinearLayout llSfMovieItemTag;

  /**
   * StarBar comes from the wallet base widgets, not from the platform.
   */
  @NonNull
  public StarBar sbSfMovieItemStar;

  @NonNull
  public TextView tvSfMovieItemComingSoonTimeBottom;

  @NonNull
  public TextView tvSfMovieItemComingSoonTimeTop;

  @NonNull
  public TextView tvSfMovieItemDecs;

  @NonNull
  public TextView tvSfMovieItemName;

  @NonNull
  public TextView tvSfMovieItemOff;

  @NonNull
  public TextView tvSfMovieItemStar;

  @NonNull
  public TextView tvSfMovieItemTime;

  @NonNull
  public TextView tvSfMovieItemType;

  @NonNull
  public TextView tvSfMovieListBottomTip;

  /**
   * This plain View is separate from the AutoLinearLayout llSfMovieItemLittleLine.
   */
  @NonNull
  public View vSfMovieItemLittleLine;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
