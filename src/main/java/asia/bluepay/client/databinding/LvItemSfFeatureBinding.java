/*
 * Binds the lv_item_sf_feature layout, a LinearLayout root holding an AutoRelativeLayout and a
 * TextView. The inflate overloads build the view and call bind, which finds both children or
 * throws naming the first id that is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class LvItemSfFeatureBinding implements ViewBinding {
  /**
   * The AutoRelativeLayout is a separate child found by rl_view_feature_bg, not the root, which
   * stays a LinearLayout.
   */
  @NonNull
  public AutoRelativeLayout rlViewFeatureBg;

  @NonNull
  public TextView tvViewFeatureName;

  @NonNull
  private final LinearLayout rootView;

  public LvItemSfFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout rlViewFeatureBg, @NonNull TextView tvViewFeatureName) {
    this.rootView = rootView;
    this.rlViewFeatureBg = rlViewFeatureBg;
    this.tvViewFeatureName = tvViewFeatureName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSfFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind searches;
    // attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.lv_item_sf_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl_view_feature_bg;
      AutoRelativeLayout rlViewFeatureBg = rootView.findViewById(id);
      if (rlViewFeatureBg == null) {
        break missingId;
      }

      id = R.id.tv_view_feature_name;
      TextView tvViewFeatureName = rootView.findViewById(id);
      if (tvViewFeatureName == null) {
        break missingId;
      }

      return new LvItemSfFeatureBinding((LinearLayout) rootView, rlViewFeatureBg,
          tvViewFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
