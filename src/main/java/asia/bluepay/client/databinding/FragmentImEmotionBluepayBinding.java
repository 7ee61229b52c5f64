package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Pairs a ViewPager with a RadioGroup of page points. The two are separate views, so each needs
 * its own reference.
 */
public final class FragmentImEmotionBluepayBinding implements ViewBinding {
  @NonNull
  public RadioGroup rgPagerPoint;

  @NonNull
  public ViewPager viewpager;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
