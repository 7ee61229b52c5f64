/*
 * Holds a LinearLayout root with an image, four text views, a tab strip paired with a ViewPager, a
 * divider and a ViewStub; it offers no inflate or bind, so the caller supplies each reference.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;

public final class FindActivityVmDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PagerSlidingTabStrip indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so after that this field no longer
   * refers to a shown view; use the view that its inflate call returns.
   */
  @NonNull
  public final ViewStub stubNoGoods;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView vmId;

  public FindActivityVmDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull PagerSlidingTabStrip indicator, @NonNull ViewPager pager,
      @NonNull ViewStub stubNoGoods, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView vmId) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.indicator = indicator;
    this.pager = pager;
    this.stubNoGoods = stubNoGoods;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.vmId = vmId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
