/*
 * Drives the mart product tab. setView wires refresh, click, scroll and item listeners onto the
 * fragment's views and starts a refresh. loadProducts requests the product list for a device id
 * and fills MartProductAdapter, falling back to an empty-state header on failure. showMachineInfo
 * stores the current machine's device id, address and coordinates, which the map click later
 * sends, and reloads products; queryId ensures only the response to the most recent request is
 * applied. Product clicks open MartPayActivity unless the cannot-buy overlay is showing.
 */
package asia.bluepay.client.business.module.mart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.adapter.MartProductAdapter;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;
import asia.bluepay.client.business.module.mart.bean.MartProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.MartApi2;
import unnamed.MartRefreshListener;
import unnamed.MartProductScrollListener;
import unnamed.StringUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class MartProductFragmentPresenter
    extends BasePresenter
    implements View.OnClickListener, MartProductAdapter.OnProductClickListener {


  //---------------字段声明------------------------------


  public MartProductAdapter adapter;

  /**
   * Page number sent as pageStart; nothing in this class changes it from 1.
   */
  public int            pageIndex        = 1;
  public boolean        loading          = false;
  /**
   * Device id of the newest loadProducts call; onData ignores responses whose request id no longer
   * matches it.
   */
  public String         queryId          = "";
  /**
   * Guards showLocationPermissionDialog so it builds its dialog at most once per presenter.
   */
  public boolean        permissionDialogShown;
  /**
   * Machine coordinates, set by showMachineInfo or by the fragment's onActivityResult, and passed
   * to the map screen.
   */
  public double         latitude;
  public double         longitude;
  /**
   * Device id shown in the header and sent as the map's name extra; address is stored non-null and
   * sent alongside it.
   */
  public String         deviceId;
  public String         address;

  //------------生命周期----------------------------------------

  @Override
  public void setView(@NonNull Object target) {
    // Expects the fragment's views to be bound already, since refreshLayout and the other view
    // fields are dereferenced immediately.
    MartProductFragment fragment = (MartProductFragment) target;
    this.view = fragment;
    // MartRefreshListener receives this presenter, so pull-to-refresh gestures are routed back to
    // it.
    fragment.refreshLayout.layoutRefreshListener = new MartRefreshListener(this);
    ((MartProductFragment) this.view).martInfoLayout.setOnClickListener(this);

    LinearLayoutManager manager = new LinearLayoutManager(((MartProductFragment) this.view).getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    ((MartProductFragment) this.view).recyclerView.setLayoutManager(manager);
    adapter = new MartProductAdapter(((MartProductFragment) this.view).getActivity());
    ((MartProductFragment) this.view).recyclerView.setAdapter(adapter);
    // Item clicks reach onProductClick below.
    adapter.itemClickListener = this;
    ((MartProductFragment) this.view).recyclerView.addOnScrollListener(new MartProductScrollListener(this));
    ((MartProductFragment) this.view).showPublicNotice(((MartProductFragment) this.view).noticeView);

    // 进入好物tab，开始刷新
    ((MartProductFragment) this.view).refreshLayout.autoRefresh();
  }

  //-----------业务-----------------------------------------------------------

  public final void loadProducts(String deviceId) {
    queryId = deviceId;
    // Captured so the callback can tell whether a newer call has replaced queryId. For example, if
    // machine A is requested and then B, A's late response sees queryId B and is dropped.
    final String requestId = deviceId;
    int page = pageIndex;
    MartApi2 api = ApiFactory.getGatewayService(MartApi2.class);
    HashMap paramMap = StringUtils.createParamMap("id", deviceId);
    paramMap.put("pageStart", page);
    // The offset parameter is fixed at 200 for every request.
    paramMap.put("offset", 200);
    api.getProductList(paramMap)
        .subscribeOn(Schedulers.computation())
        .observeOn(MainThreadScheduler.get())
        .compose(((MartProductFragment) this.view).bindToLifecycle())
        .subscribe(new ApiCallback(((MartProductFragment) this.view).getLoadingDialog()) {
          @Override
          public void onData(Object result) {
            if (!TextUtils.equals(requestId, MartProductFragmentPresenter.this.queryId)) {
              return;
            }
            MartProductEntity bean = (MartProductEntity) result;
            MartProductFragment fragment = (MartProductFragment) MartProductFragmentPresenter.this.view;
            // A successful response also reverses showEmptyState by showing the address and map
            // icon again and hiding the error view.
            fragment.refreshLayout.finishRefresh(true);
            fragment.addressText.setVisibility(View.VISIBLE);
            fragment.mapIcon.setVisibility(View.VISIBLE);
            fragment.errorStub.setVisibility(View.GONE);
            MartProductEntity.DataEntity data = bean.getData();
            if (data != null) {

              // A forbid value of 0 shows the cannot-buy overlay and any other value hides it;
              // onProductClick checks that overlay's visibility.
              if (data.getForbid() == 0) {
                // 不能购买
                fragment.cannotBuyView.setVisibility(View.VISIBLE);
              } else {
                fragment.cannotBuyView.setVisibility(View.GONE);
              }

              List<MartProductEntity.DataEntity.CommodityEntity> products = data.getCommodity();

              MartProductAdapter productAdapter = MartProductFragmentPresenter.this.adapter;
              if (productAdapter.products == null) {
                productAdapter.products = new ArrayList<>();
              }
              // The adapter's list is replaced in full rather than appended to, so it holds only
              // the latest response.
              productAdapter.products.clear();
              productAdapter.products.addAll(products);
              productAdapter.notifyDataSetChanged();
            }
          }

          // Failure and no-data results skip the queryId check and always switch to the empty
          // state.
          @Override
          public void onFail(String code, String msg) {
            ((MartProductFragment) MartProductFragmentPresenter.this.view).refreshLayout.finishRefresh(true);
            showEmptyState(MartProductFragmentPresenter.this);
          }

          @Override
          public void onNoData(BlueNoDataException e) {
            ((MartProductFragment) MartProductFragmentPresenter.this.view).refreshLayout.finishRefresh(true);
            showEmptyState(MartProductFragmentPresenter.this);
          }
        });
  }

  /**
   * Does nothing for null data. The device id fills the header and the map's name extra, while the
   * product list is reloaded with the entity's id, a separate field from its device id.
   */
  public static void showMachineInfo(MartProductFragmentPresenter presenter, MartMachineDetailEntity.DataEntity dataEntity) {
    if (dataEntity != null) {
      // 保存本页的机器信息
      presenter.deviceId = dataEntity.getDevice_id();
      presenter.address = AppHelper.nullToEmpty(dataEntity.getAddress());
      presenter.latitude = dataEntity.getLat();
      presenter.longitude = dataEntity.getLng();
      // 更新ui点击事件，以及ui显示
      MartProductFragment fragment = (MartProductFragment) presenter.view;
      // The address row becomes clickable only after machine info has arrived.
      fragment.addressLayout.setOnClickListener(presenter);
      fragment.martInfoText.setText(fragment.getString(R.string.mart_tab_product_machine_no) + "\n" + AppHelper.nullToEmpty(presenter.deviceId));
      fragment.distanceText.setText(AppHelper.nullToEmpty(dataEntity.getDistance()));
      fragment.addressText.setText(presenter.address);
      // 切换机器时，重新加载商品列表
      presenter.loadProducts(AppHelper.nullToEmpty(dataEntity.getId()));
    }
  }

  /**
   * Replaces the header with the no-nearby-machine tip, hides the address and map icon, and shows
   * the error stub; a later successful onData reverses the last three steps.
   */
  public static void showEmptyState(MartProductFragmentPresenter presenter) {
    MartProductFragment fragment = (MartProductFragment) presenter.view;
    fragment.martInfoText.setText(fragment.getString(R.string.mart_tab_product_nearby_with_none_tip));
    ((MartProductFragment) presenter.view).addressText.setVisibility(View.GONE);
    ((MartProductFragment) presenter.view).mapIcon.setVisibility(View.GONE);
    ((MartProductFragment) presenter.view).errorStub.setVisibility(View.VISIBLE);
  }

  public static void showLocationPermissionDialog(MartProductFragmentPresenter presenter) {
    if (!presenter.permissionDialogShown) {
      presenter.permissionDialogShown = true;
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(((MartProductFragment) presenter.view).getActivity());
      builder.setTitle(R.string.permission_location_failed_title);
      builder.setMessage(R.string.permission_location_failed_content);
      // Both buttons finish the hosting activity; the positive one first opens the app settings
      // screen.
      builder.setPositiveButton(R.string.permission_location_failed_btn_settings, (dialog, which) -> {
        AppHelper.openAppSettings(((MartProductFragment) presenter.view).getActivity());
        ((MartProductFragment) presenter.view).getActivity().finish();
      });
      builder.setNegativeButton(R.string.permission_location_failed_btn_closed, (dialog, which) -> {
        ((MartProductFragment) presenter.view).getActivity().finish();
      });
      builder.create();
    }
  }


  //----------用户触发+回调-----------------------------------------------------------


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // 机器信息：跳转机器列表选择机器
      case R.id.layout_mart_info:
        // Request code 291 matches the result code that MartProductFragment.onActivityResult
        // checks.
        Intent intent = new Intent(((MartProductFragment) this.view).getActivity(), MartMachiesListActivity.class);
        ((MartProductFragment) this.view).startActivityForResult(intent, 291);
        break;

      // 地址：跳转地图
      case R.id.layout_mart_address:
        Intent mapIntent = new Intent(((MartProductFragment) this.view).getActivity(), MartMapActivity.class);
        // The map receives the last stored coordinates, which stay 0.0 until showMachineInfo or a
        // machine selection sets them.
        mapIntent.putExtra("MACHINES_LAT", latitude);
        mapIntent.putExtra("MACHINES_LNG", longitude);
        mapIntent.putExtra("MACHINES_NAME", AppHelper.nullToEmpty(deviceId));
        mapIntent.putExtra("MACHINES_ADDRESS", address);
        ((MartProductFragment) this.view).startActivity(mapIntent);
        break;
    }
  }

  @Override
  public void onProductClick(String productId, int productNum) {
    // While the cannot-buy overlay is visible the click is ignored. Otherwise the product id and
    // quantity go to MartPayActivity under the extra keys its presenter reads.
    if (((MartProductFragment) view).cannotBuyView.getVisibility() == View.VISIBLE) {
      // 拦截：不能购买
    } else {
      // 跳转订单详情
      Intent intent = new Intent(((MartProductFragment) view).getContext(), MartPayActivity.class);
      intent.putExtra(MartPayActivityPresenter.MART_PAY_PRODUCT_ID, productId);
      intent.putExtra(MartPayActivityPresenter.MART_PAY_PRODUCT_NUM, productNum);
      ((MartProductFragment) view).startActivity(intent);
    }
  }
}
