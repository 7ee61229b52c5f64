/*
 * Binds the activity_share_bike layout: a LinearLayout root whose seven required children,
 * including a GridView and four TextViews, are found by id in bind. Both inflate methods end in
 * bind, and bind either returns a complete binding or throws for the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ActivityShareBikeBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llInfoSystemEmptyView;

  @NonNull
  public ImageView shareBikeBanner;

  @NonNull
  public TextView shareBikeCallcenter;

  /**
   * A GridView bound from R.id.share_bike_group; this binding only stores it and attaches no
   * adapter.
   */
  @NonNull
  public GridView shareBikeGroup;

  @NonNull
  public TextView shareBikeLocalPos;

  @NonNull
  public TextView shareBikeMoreContent;

  @NonNull
  public TextView shareBikeNoBike;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the seven views and the root without checks.
   */
  public ActivityShareBikeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llInfoSystemEmptyView, @NonNull ImageView shareBikeBanner,
      @NonNull TextView shareBikeCallcenter, @NonNull GridView shareBikeGroup,
      @NonNull TextView shareBikeLocalPos, @NonNull TextView shareBikeMoreContent,
      @NonNull TextView shareBikeNoBike) {
    this.rootView = rootView;
    this.llInfoSystemEmptyView = llInfoSystemEmptyView;
    this.shareBikeBanner = shareBikeBanner;
    this.shareBikeCallcenter = shareBikeCallcenter;
    this.shareBikeGroup = shareBikeGroup;
    this.shareBikeLocalPos = shareBikeLocalPos;
    this.shareBikeMoreContent = shareBikeMoreContent;
    this.shareBikeNoBike = shareBikeNoBike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView; a
   * given parent also lets the inflater create layout params for the root.
   */
  @NonNull
  public static ActivityShareBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the seven views in field order. Setting id before each lookup means a break out of the
   * block leaves id on the missing view, which the lines after the block put into the message.
   */
  @NonNull
  public static ActivityShareBikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_info_system_empty_view;
      AutoLinearLayout llInfoSystemEmptyView = rootView.findViewById(id);
      if (llInfoSystemEmptyView == null) {
        break missingId;
      }

      id = R.id.share_bike_banner;
      ImageView shareBikeBanner = rootView.findViewById(id);
      if (shareBikeBanner == null) {
        break missingId;
      }

      id = R.id.share_bike_callcenter;
      TextView shareBikeCallcenter = rootView.findViewById(id);
      if (shareBikeCallcenter == null) {
        break missingId;
      }

      id = R.id.share_bike_group;
      // A view of another type under share_bike_group fails this assignment with
      // ClassCastException.
      GridView shareBikeGroup = rootView.findViewById(id);
      if (shareBikeGroup == null) {
        break missingId;
      }

      id = R.id.share_bike_local_pos;
      TextView shareBikeLocalPos = rootView.findViewById(id);
      if (shareBikeLocalPos == null) {
        break missingId;
      }

      id = R.id.share_bike_more_content;
      TextView shareBikeMoreContent = rootView.findViewById(id);
      if (shareBikeMoreContent == null) {
        break missingId;
      }

      id = R.id.share_bike_no_bike;
      TextView shareBikeNoBike = rootView.findViewById(id);
      if (shareBikeNoBike == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the root must be a LinearLayout for
      // the cast.
      return new ActivityShareBikeBinding((LinearLayout) rootView, llInfoSystemEmptyView,
          shareBikeBanner, shareBikeCallcenter, shareBikeGroup, shareBikeLocalPos,
          shareBikeMoreContent, shareBikeNoBike);
    }
    // A missing share_bike_no_bike yields a message ending in package:id/share_bike_no_bike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
