/*
 * Binds the layout_item_food_store row: an icon, a relative container, seven text views and two
 * plain views, all under a LinearLayout root. inflate creates the row from the layout resource,
 * optionally adds it to a parent, and passes it to bind, which resolves the eleven children by id
 * one after another. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Callers then read the public fields
 * to fill in the row and use getRoot to place it.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class LayoutItemFoodStoreBinding implements ViewBinding {

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvActivityFirst;

  @NonNull
  public TextView tvActivityMore;

  @NonNull
  public TextView tvActivityMoreLabel;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvName;

  /**
   * Typed only as View, so bind accepts any view class carrying the view_empty id.
   */
  @NonNull
  public View viewEmpty;

  @NonNull
  public View viewLine;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameters follow the same order as the lookups in bind; several share the TextView type, so a
   * swapped argument compiles but wires the wrong view.
   */
  public LayoutItemFoodStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AutoRelativeLayout layout, @NonNull TextView tvActivityFirst,
      @NonNull TextView tvActivityMore, @NonNull TextView tvActivityMoreLabel,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull View viewEmpty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvActivityFirst = tvActivityFirst;
    this.tvActivityMore = tvActivityMore;
    this.tvActivityMoreLabel = tvActivityMoreLabel;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFoodStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the resulting root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFoodStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_food_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFoodStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before calling findViewById, so the value at break time identifies the
    // failing view. Example: if the layout lacks tv_distance, the first six lookups succeed, id
    // becomes R.id.tv_distance, the null check breaks out, and the message names tv_distance;
    // later ids such as tv_money are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_activity_first;
      TextView tvActivityFirst = rootView.findViewById(id);
      if (tvActivityFirst == null) {
        break missingId;
      }

      id = R.id.tv_activity_more;
      TextView tvActivityMore = rootView.findViewById(id);
      if (tvActivityMore == null) {
        break missingId;
      }

      id = R.id.tv_activity_more_label;
      TextView tvActivityMoreLabel = rootView.findViewById(id);
      if (tvActivityMoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutItemFoodStoreBinding((LinearLayout) rootView, ivIcon, layout,
          tvActivityFirst, tvActivityMore, tvActivityMoreLabel, tvAddress, tvDistance, tvMoney,
          tvName, viewEmpty, viewLine);
    }
    // The id is turned into its resource name only on failure, so the successful path does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
