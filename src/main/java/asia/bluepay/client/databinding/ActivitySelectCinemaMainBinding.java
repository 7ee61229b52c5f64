package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * The indicator and the ViewPager are separate fields, and this class does not link them to each
 * other.
 */
public final class ActivitySelectCinemaMainBinding implements ViewBinding {
  @NonNull
  public ScrollIndicatorView fragmentCinemaMainIndicator;

  @NonNull
  public ViewPager fragmentCinemaMainViewPager;

  @NonNull
  public TextView tvSfSearchNoData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
