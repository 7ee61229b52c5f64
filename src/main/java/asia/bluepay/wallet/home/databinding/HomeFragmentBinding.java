/*
 * Holds references to the views of the home screen, rooted in a HomeRootLayout. They include two
 * AppBarLayouts, an arc view, a large ad image, expanded and collapsed top bars, a refresh layout,
 * the main HomeRecyclerView and a group-buy pending container. The avatar area is held as a nested
 * HomeLayoutTopAvatarBinding, not as a single view. The constructor stores everything it is given,
 * and getRoot returns rootView.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.home.widget.HomeArcView;
import asia.bluepay.wallet.home.widget.HomeCollapsedTopBar;
import asia.bluepay.wallet.home.widget.HomeRecyclerView;
import asia.bluepay.wallet.home.widget.HomeRootLayout;
import asia.bluepay.wallet.home.widget.HomeTopBigBar;

import com.google.android.material.appbar.AppBarLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final HomeRootLayout rootView;

  @NonNull
  public final AppBarLayout adAppbar;

  @NonNull
  public final HomeArcView arcView;

  /**
   * This field is a nested binding object, so the avatar views are reached through its own fields
   * rather than directly from this class.
   */
  @NonNull
  public final HomeLayoutTopAvatarBinding avatarLayout;

  @NonNull
  public final ImageView bigAd;

  @NonNull
  public final HomeTopBigBar bigTopBar;

  @NonNull
  public final HomeCollapsedTopBar collapsedTopBar;

  @NonNull
  public final View fakeRoundBg;

  @NonNull
  public final FrameLayout groupbuyPendingLayout;

  @NonNull
  public final BlueSmartRefreshLayout layoutHomeRefresh;

  @NonNull
  public final AppBarLayout navAppBar;

  /**
   * root has the same type as rootView but is a separate field, and getRoot returns rootView, not
   * root.
   */
  @NonNull
  public final HomeRootLayout root;

  @NonNull
  public final HomeRecyclerView rvHomeMain;

  /**
   * The constructor makes no checks; every argument, the nested binding included, is stored
   * exactly as passed.
   */
  public HomeFragmentBinding(@NonNull HomeRootLayout rootView, @NonNull AppBarLayout adAppbar,
      @NonNull HomeArcView arcView, @NonNull HomeLayoutTopAvatarBinding avatarLayout,
      @NonNull ImageView bigAd, @NonNull HomeTopBigBar bigTopBar,
      @NonNull HomeCollapsedTopBar collapsedTopBar, @NonNull View fakeRoundBg,
      @NonNull FrameLayout groupbuyPendingLayout,
      @NonNull BlueSmartRefreshLayout layoutHomeRefresh, @NonNull AppBarLayout navAppBar,
      @NonNull HomeRootLayout root, @NonNull HomeRecyclerView rvHomeMain) {
    this.rootView = rootView;
    this.adAppbar = adAppbar;
    this.arcView = arcView;
    this.avatarLayout = avatarLayout;
    this.bigAd = bigAd;
    this.bigTopBar = bigTopBar;
    this.collapsedTopBar = collapsedTopBar;
    this.fakeRoundBg = fakeRoundBg;
    this.groupbuyPendingLayout = groupbuyPendingLayout;
    this.layoutHomeRefresh = layoutHomeRefresh;
    this.navAppBar = navAppBar;
    this.root = root;
    this.rvHomeMain = rvHomeMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
