package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Cinema item. gvSfCinemaLearScreen is a GridView, so its cells are supplied by an adapter, not by
 * this class.
 */
public final class LvItemSfCinemaBinding implements ViewBinding {
  @NonNull
  public GridView gvSfCinemaLearScreen;

  @NonNull
  public ImageView ivSfCinemaCollect;

  @NonNull
  public ImageView ivSfCinemaIcon;

  @NonNull
  public AutoLinearLayout llSfCinemaBg;

  @NonNull
  public AutoLinearLayout llSfCinemaMinPrice;

  @NonNull
  public AutoLinearLayout llSfCinemaNormal;

  @NonNull
  public AutoLinearLayout llSfCinemaTag;

  @NonNull
  public AutoLinearLayout llSfCinemaTagBg;

  @NonNull
  public TextView tvSfCinemaAddress;

  @NonNull
  public TextView tvSfCinemaDistance;

  @NonNull
  public TextView tvSfCinemaLastBuy;

  @NonNull
  public TextView tvSfCinemaLearScreen;

  @NonNull
  public TextView tvSfCinemaMinPrice;

  @NonNull
  public TextView tvSfCinemaName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
