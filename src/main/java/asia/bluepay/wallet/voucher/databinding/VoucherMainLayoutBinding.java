package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueBannerView;
import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Binding for R.layout.voucher_main_layout, the voucher centre and voucher buy screens: a refresh
 * layout holding the banner, the tab strip and the pager.
 */
public final class VoucherMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlueBannerView bannerView;

  @NonNull
  public final BlueSmartRefreshLayout refreshLayout;

  @NonNull
  public final PagerSlidingTabStrip tabView;

  @NonNull
  public final ViewPager vpView;

  public VoucherMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BlueBannerView bannerView, @NonNull BlueSmartRefreshLayout refreshLayout,
      @NonNull PagerSlidingTabStrip tabView, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      BlueBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BlueSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      PagerSlidingTabStrip tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = rootView.findViewById(id);
      if (vpView == null) {
        break missingId;
      }

      return new VoucherMainLayoutBinding((LinearLayout) rootView, bannerView, refreshLayout,
          tabView, vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
