package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed handles to the views of the ShareBike layout. shareBikeGroup is a GridView, so its items
 * come from a ListAdapter.
 */
public final class ActivityShareBikeBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llInfoSystemEmptyView;

  @NonNull
  public ImageView shareBikeBanner;

  @NonNull
  public TextView shareBikeCallcenter;

  @NonNull
  public GridView shareBikeGroup;

  @NonNull
  public TextView shareBikeLocalPos;

  @NonNull
  public TextView shareBikeMoreContent;

  @NonNull
  public TextView shareBikeNoBike;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
