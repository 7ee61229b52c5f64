/*
 * Binds the activity_share_bike_item layout, a LinearLayout root with a nested LinearLayout, an
 * ImageView and a TextView. inflate hands the tree to bind, which looks up the three views and
 * throws on the first one missing, or builds the binding from them.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityShareBikeItemBinding implements ViewBinding {
  /**
   * Bound from R.id.share_bike_group_item; it is looked up under the root, so it is a separate
   * view from rootView unless the root itself carries that id.
   */
  @NonNull
  public LinearLayout shareBikeGroupItem;

  @NonNull
  public ImageView shareBikeIcon;

  @NonNull
  public TextView shareBikeTitle;

  @NonNull
  private final LinearLayout rootView;

  public ActivityShareBikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareBikeGroupItem, @NonNull ImageView shareBikeIcon,
      @NonNull TextView shareBikeTitle) {
    this.rootView = rootView;
    this.shareBikeGroupItem = shareBikeGroupItem;
    this.shareBikeIcon = shareBikeIcon;
    this.shareBikeTitle = shareBikeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether to attach; passing parent with attachToParent false only affects
   * the layout params the root receives.
   */
  @NonNull
  public static ActivityShareBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_bike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in a fixed order; id tracks the current one so the exception after the labeled
   * block names the first view found missing.
   */
  @NonNull
  public static ActivityShareBikeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.share_bike_group_item;
      LinearLayout shareBikeGroupItem = rootView.findViewById(id);
      if (shareBikeGroupItem == null) {
        break missingId;
      }

      id = R.id.share_bike_icon;
      ImageView shareBikeIcon = rootView.findViewById(id);
      if (shareBikeIcon == null) {
        break missingId;
      }

      id = R.id.share_bike_title;
      TextView shareBikeTitle = rootView.findViewById(id);
      if (shareBikeTitle == null) {
        break missingId;
      }

      return new ActivityShareBikeItemBinding((LinearLayout) rootView, shareBikeGroupItem,
          shareBikeIcon, shareBikeTitle);
    }
    // Turns the stored id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
