/*
 * Wraps a LinearLayout-rooted layout and the RadioGroup and ViewPager found inside it. The inflate
 * overloads build the tree and hand the root to bind. bind requires both views and, if either is
 * absent, throws naming the first one it fails to find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;

public final class FragmentImEmotionBluepayBinding implements ViewBinding {
  @NonNull
  public RadioGroup rgPagerPoint;

  @NonNull
  public ViewPager viewpager;

  @NonNull
  private final LinearLayout rootView;

  public FragmentImEmotionBluepayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgPagerPoint, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rgPagerPoint = rgPagerPoint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImEmotionBluepayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root element and no attachment; the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImEmotionBluepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the flag alone decides whether parent.addView runs; with the
    // flag true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_im_emotion_bluepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImEmotionBluepayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rg_pager_point;
      RadioGroup rgPagerPoint = rootView.findViewById(id);
      if (rgPagerPoint == null) {
        break missingId;
      }

      // Reached only after rg_pager_point has been found; if both views are missing, the message
      // names rg_pager_point, because the block is left at the first failure.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentImEmotionBluepayBinding((LinearLayout) rootView, rgPagerPoint, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
