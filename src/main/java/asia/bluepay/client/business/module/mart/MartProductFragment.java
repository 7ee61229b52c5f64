/*
 * Hosts the mart product tab. onViewCreated binds the layout's views into public fields that
 * MartProductFragmentPresenter reads and writes. onResume, and a switch to visible, each start a
 * pull-to-refresh. onActivityResult takes the machine chosen in the list screen, stores its
 * coordinates on the presenter, updates the header text and reloads products for that device.
 */
package asia.bluepay.client.business.module.mart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.AppHelper;
import unnamed.ModuleRoute;

/**
 * 好物页面布局
 */
@ModuleRoute(MartProductFragmentPresenter.class)
public class MartProductFragment extends BeamFragment<MartProductFragmentPresenter> {

  /**
   * Set once the views are bound; setUserVisibleHint checks it because the hint can arrive before
   * onCreateView, when refreshLayout is still null.
   */
  public boolean viewCreated;
  public BlueSmartRefreshLayout refreshLayout;
  public AutoRelativeLayout martInfoLayout;
  public TextView martInfoText;
  public TextView distanceText;
  public AutoRelativeLayout addressLayout;
  public TextView addressText;
  public ImageView mapIcon;
  public RecyclerView recyclerView;
  public View cannotBuyView;
  public PublicNoticeView noticeView;
  public ViewStub errorStub;
  /** Whether the product list was last left scrolled to its top (MartProductScrollListener). */
  public boolean isAtTop = true;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    MartProductFragmentPresenter presenter = (MartProductFragmentPresenter) presenterHolder.presenter;
    // Only result code 291 is handled, and requestCode is not checked; the presenter starts the
    // machine list with request code 291.
    if (resultCode == 291) {
      if (data == null) {
        // 没有选择，直接退出了
        return;
      }

      String deviceId = data.getStringExtra("RESULT_MACHINES_SELECTED_ID");
      String address = data.getStringExtra("RESULT_MACHINES_SELECTED_ADDRESS");
      String info = data.getStringExtra("RESULT_MACHINES_SELECTED_INFO");
      String distance = data.getStringExtra("RESULT_MACHINES_SELECTED_DISTANCE");
      // Missing coordinates become 0.0; the presenter later passes these values to the map screen.
      presenter.latitude = data.getDoubleExtra("RESULT_MACHINES_SELECTED_LAT", 0.0);
      presenter.longitude = data.getDoubleExtra("RESULT_MACHINES_SELECTED_LNG", 0.0);
      MartProductFragment fragment = (MartProductFragment) presenter.view;
      fragment.martInfoText.setText(fragment.getString(R.string.mart_tab_product_machine_no) + "\n" + AppHelper.nullToEmpty(info));
      fragment.distanceText.setText(AppHelper.nullToEmpty(distance));
      fragment.addressText.setText(AppHelper.nullToEmpty(address));
      // The device id extra becomes the new queryId, so a product response for an earlier machine
      // that arrives later is ignored.
      presenter.loadProducts(deviceId);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_mart_product, container, false);
  }

  @Override
  public String getAFPageName() {
    return "";
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewCreated = true;

    noticeView = view.findViewById(R.id.layout_notice);
    refreshLayout = view.findViewById(R.id.layout_refresh);
    martInfoLayout = view.findViewById(R.id.layout_mart_info);
    martInfoText = view.findViewById(R.id.tv_mart_info);
    distanceText = view.findViewById(R.id.tv_mart_distance);
    addressLayout = view.findViewById(R.id.layout_mart_address);
    addressText = view.findViewById(R.id.tv_address);
    mapIcon = view.findViewById(R.id.ic_mart_map);
    recyclerView = view.findViewById(R.id.recyclerview);
    cannotBuyView = view.findViewById(R.id.view_cannot_buy);
    // The presenter only toggles errorStub between GONE and VISIBLE; a ViewStub inflates its
    // layout the first time it is made visible.
    errorStub = view.findViewById(R.id.layout_error);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A refresh runs on every resume, in addition to the one the presenter starts in setView.
    refreshLayout.autoRefresh();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // 用户切换到可见时，触发刷新
    if (viewCreated && isVisibleToUser) {
      refreshLayout.autoRefresh();
    }
  }
}
