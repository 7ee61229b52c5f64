/*
 * Drives a food merchant detail screen. attachView reads the merchant and store ids from the
 * launching intent, wires the comment list, click handlers, discount banner pager and location
 * permission request onto the activity, and requests comment statistics. loadComments fetches
 * comments ten per page, using pageNum to choose between replacing and appending. onClick routes
 * taps to pay, back, expand or collapse the tips, dial, map navigation and writing a comment,
 * reading latitude, longitude, phone, merchantName and payParams as they stand at tap time. Every
 * method casts view to FoodDetailActivity, so attachView must run before anything else.
 */
package asia.bluepay.client.business.module.food.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.adapter.FoodDetailCommentAdapter;
import asia.bluepay.client.business.module.food.adapter.FoodDetailDiscountBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodCommentResponse;
import asia.bluepay.client.business.module.food.bean.FoodVoucherCreateEntity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.FoodDetailPresenterHolder;
import unnamed.FoodStatisticsCallback;
import unnamed.FoodApi;
import unnamed.AppHelper;
import unnamed.ItemChosenListener;
import unnamed.StringUtils;
import unnamed.ConfirmDialog;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.BannerController;
import unnamed.VirtualMapHelper;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.BannerAdapter;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.MovieTicketUtils;
import unnamed.UserConfig;
import unnamed.LoadMoreListener4;
import unnamed.ServiceClientFactory;

public class FoodDetailActivityPresenter extends BasePresenter implements ItemChosenListener, View.OnClickListener,
        BannerAdapter.BannerClickListener, FoodDetailDiscountBannerAdapter.DiscountBannerListener {
    /**
     * Intent extra key for the merchant id; attachView reads it with an empty-string default.
     */
    public static final String ID_MERCHANT = "ID_MERCHANT";//商家ID
    public static final String ID_STORE = "ID_STORE";//门店ID

    public double latitude;
    public double longitude;
    public String phone;
    /**
     * Set on the first call to showLocationPermissionDialog so later calls return early and the
     * dialog appears at most once per presenter.
     */
    public boolean locationDialogShown;
    public String merchantId;
    public String merchantName;
    public String payParams;
    /**
     * Next comment page to request, starting at 1; a value of 1 makes loadComments replace the
     * list instead of appending.
     */
    public int pageNum = 1;
    //评论适配器
    public FoodDetailCommentAdapter commentAdapter;
    //优惠活动
    public BannerAdapter discountBanner;
    public String storeId;//门店ID
    //门店图片
    public VirtualMapHelper virtualMap;

    /**
     * 停止刷新
     */
    public static void stopRefreshing(FoodDetailActivityPresenter foodDetailActivityPresenter) {
        // Only finishes the load-more when the refresh layout reports an opening state, so it can
        // be called after any response without checking.
        if (((FoodDetailActivity) foodDetailActivityPresenter.view).mLayouRefresh.getState().isOpening) {
            ((FoodDetailActivity) foodDetailActivityPresenter.view).mLayouRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void attachView(@NonNull Object view) {
        this.view = (FoodDetailActivity) view;
        Bundle bundle = ((FoodDetailActivity) this.view).getIntent().getExtras();
        // Without extras both ids stay null, and the statistics and comment requests then send a
        // null subjectId.
        if (bundle != null) {
            merchantId = bundle.getString(ID_MERCHANT, "");
            storeId = bundle.getString(ID_STORE, "");
        }
        //设置上拉加载评论数据
        ((FoodDetailActivity) this.view).mLayouRefresh.setOnLoadMoreListener(new LoadMoreListener4(this));
        //滚动关闭嵌套
        ((FoodDetailActivity) this.view).listViewEx.setNestedScrollingEnabled(false);
        // 设置垂直排列
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager((Context) this.view);
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        ((FoodDetailActivity) this.view).listViewEx.setLayoutManager(mLinearLayoutManager);
        RecycleViewDivider horizontalDecoration = new RecycleViewDivider(getContext2(), LinearLayoutManager.HORIZONTAL, 0.5f, R.color.activity_item_line);
        // Inset of the divider, converted from 16 dp to pixels for the screen density.
        horizontalDecoration.margin = DensityUtils.dp2px(getContext2(), 16);
        ((FoodDetailActivity) this.view).listViewEx.addItemDecoration(horizontalDecoration);
        commentAdapter = new FoodDetailCommentAdapter((BaseWalletActivity) this.view);
        ((FoodDetailActivity) this.view).listViewEx.setAdapter(commentAdapter);

        // 监听点击
        ((FoodDetailActivity) this.view).btn_pay.setOnClickListener(this);
        ((FoodDetailActivity) this.view).layout_map.setOnClickListener(this);
        ((FoodDetailActivity) this.view).iv_phone.setOnClickListener(this);
        ((FoodDetailActivity) this.view).iv_back.setOnClickListener(this);
        ((FoodDetailActivity) this.view).tv_write_comment.setOnClickListener(this);
        ((FoodDetailActivity) this.view).tv_more.setOnClickListener(this);
        ((FoodDetailActivity) this.view).btn_pay.setEnabled(false);

        ((FoodDetailActivity) this.view).viewPager.setOffscreenPageLimit(2);

        // The controller links the indicator to the view pager and drives page changes for the
        // banner adapter set on it below.
        BannerController pagerIndicator = new BannerController(((FoodDetailActivity) this.view).indicator, ((FoodDetailActivity) this.view).viewPager, false);
        discountBanner = new BannerAdapter((BaseWalletActivity) this.view);
        discountBanner.clickListener = this;
        pagerIndicator.setAdapter(discountBanner);
        virtualMap = new VirtualMapHelper(discountBanner);
        // Interval and start page are set before start() so the first cycle already uses them.
        pagerIndicator.interval = 3000L;
        pagerIndicator.setCurrentItem(0, true);
        pagerIndicator.start();

        // Both coarse and fine location are requested; FoodDetailPresenterHolder receives the
        // grant result.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        ((FoodDetailActivity) this.view).reqPermissions(permissions).subscribe(new FoodDetailPresenterHolder(this));

        // Statistics are keyed by comment type FOOD and the merchant id, which must already be
        // read from the intent above.
        LinkedHashMap params = StringUtils.linkedMapOf("commentType", "FOOD",
                "subjectId", this.merchantId);

        // Runs on the computation scheduler, delivers on the main thread, and bindToDestroyEvent
        // ties the subscription to the activity's lifetime so no callback touches a destroyed
        // screen.
        ServiceClientFactory.getGatewayService(FoodApi.class)
                .getCommentStatistics(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((FoodDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new FoodStatisticsCallback(this, ((FoodDetailActivity) this.view).getLoadingDialog()));
    }

    @Override
    public void onDetailClick() {
        // Same action as tapping the pay button, using the current payParams.
        Analytics.getInstance().handleQrCode((Context) this.view, payParams);
    }

    /**
     * 刷新加载的数据，加载商家评论数据
     */
    public final void loadComments() {
        HashMap params = StringUtils.hashMapOf("commentType", "FOOD");
        params.put("sessionId", UserConfig.getInstance().getSessionId());
        params.put("subjectId", merchantId);
        params.put("pageNum", Integer.toString(pageNum));
        // This page size must match the 10 in the short-page check inside onData.
        params.put("pageSize", Integer.toString(10));
        ServiceClientFactory.getGatewayService(FoodApi.class)
                .getCommentList(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((FoodDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((FoodDetailActivity) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        FoodCommentResponse response = (FoodCommentResponse) data;
                        // Called before the null checks so the load-more indicator is closed even
                        // when the response carries no result.
                        stopRefreshing(FoodDetailActivityPresenter.this);
                        if (response == null)
                            return;
                        if (response.getResult() == null){
                            return;
                        }
                        List<FoodCommentResponse.ResultBean.CommentEntity> list = response.getResult().getList();
                        // An empty page changes nothing: pageNum stays put and load-more stays
                        // enabled.
                        if (!AppHelper.isEmptyCollection(list)) {
                            // A page shorter than the page size is the last one. Example with 23
                            // comments: pages 1 and 2 bring 10 each, page 3 brings 3, load-more is
                            // disabled and pageNum ends at 4. With exactly 20, page 3 is empty and
                            // load-more stays on.
                            if (list.size() < 10) {
                                ((FoodDetailActivity) FoodDetailActivityPresenter.this.view).mLayouRefresh.setEnableLoadMore(false);
                            }
                            //重新加载评论数据
                            if (pageNum == 1) {
                                // The adapter takes the response list itself as its backing list,
                                // so later pages append into that list.
                                commentAdapter.comments = list;
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                // Guards against appending before any first page was stored.
                                if (commentAdapter.comments == null) {
                                    commentAdapter.comments = new ArrayList<>();
                                }
                                commentAdapter.comments.addAll(list);
                                commentAdapter.notifyDataSetChanged();
                            }
                            // Advanced only after a non-empty page, so the next load requests the
                            // following page.
                            pageNum++;
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // Failure and no-data leave pageNum unchanged, so the next pull retries
                        // the same page.
                        stopRefreshing(FoodDetailActivityPresenter.this);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        stopRefreshing(FoodDetailActivityPresenter.this);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id not listed here is ignored.
        switch (v.getId()) {
            case R.id.btn_pay: {
                Analytics.getInstance().handleQrCode((Context) this.view, payParams);
                break;
            }
            case R.id.iv_back: {
                ((FoodDetailActivity) this.view).finish();
                break;
            }
            case R.id.tv_more: { // 展开 收起来
                if (((FoodDetailActivity) view).tv_more.getVisibility() == View.VISIBLE) {
                    // The tag holds the expanded state and is unboxed to boolean, so it must
                    // already hold a Boolean before the first tap. True means expanded: this
                    // branch collapses the tips to two lines.
                    if ((boolean) ((FoodDetailActivity) view).tv_more.getTag()) {
                        Analytics.getTracker().onEvent("Food_detail_page", "FOOD0010", null);
                        ((FoodDetailActivity) view).tv_more.setTag(false);
                        ((FoodDetailActivity) view).tv_tips.setMaxLines(2);
                        ((FoodDetailActivity) view).tv_more.setText(((FoodDetailActivity) this.view).getString(R.string.food_detail_see_more));

                    } else {
                        ((FoodDetailActivity) view).tv_more.setTag(true);
                        ((FoodDetailActivity) view).tv_tips.setMaxLines(Integer.MAX_VALUE);
                        ((FoodDetailActivity) view).tv_more.setText(((FoodDetailActivity) this.view).getString(R.string.food_detail_see_less));
                    }
                }
                break;
            }
            case R.id.iv_phone: {
                Analytics.getTracker().onEvent("Food_detail_page", "FOOD009", null);
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) this.view);
                builder.setMessage(R.string.NearbyCallNotice);
                // ACTION_DIAL only opens the dialer with the number filled in; a null phone yields
                // the bare "tel:" URI.
                builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + AppHelper.nullToEmpty(phone)));
                    ((FoodDetailActivity) this.view).startActivity(intent);
                });
                builder.setNegativeButton(R.string.NearbyCallCancel, null);
                builder.show();
                break;
            }
            case R.id.layout_map: {
                Analytics.getTracker().onEvent("Food_detail_page", "FOOD008", null);
                // Coordinates are passed as strings; if never assigned they are sent as 0.0.
                MovieTicketUtils.openMapNavigation2((Activity) this.view, Double.toString(latitude), Double.toString(longitude), AppHelper.nullToEmpty(merchantName));
                break;
            }
            case R.id.tv_write_comment: {
                Analytics.getTracker().onEvent("Food_detail_page", "FOOD0011", null);
                // The comment screen receives the merchant id and name under these extra keys.
                Intent intent = new Intent(getContext2(), FoodCommentActivity.class);
                intent.putExtra("INTENT_MERCHANT_ID", merchantId);
                intent.putExtra("INTENT_MERCHANT_NAME", merchantName);
                ((FoodDetailActivity) this.view).startActivity(intent);
                break;
            }
        }
    }

    /**
     * 提示用户开启定位权限
     *
     * @param foodDetailActivityPresenter
     */
    public static void showLocationPermissionDialog(FoodDetailActivityPresenter foodDetailActivityPresenter) {
        // A second call does nothing, so repeated permission denials cannot stack dialogs.
        if (foodDetailActivityPresenter.locationDialogShown) {
            return;
        }
        foodDetailActivityPresenter.locationDialogShown = true;
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) foodDetailActivityPresenter.view);
        builder.setTitle(R.string.permission_location_failed_title);
        builder.setMessage(R.string.permission_location_failed_content);

        // Both buttons close the detail screen; the settings button first opens the app settings
        // page so the user can grant location there.
        builder.setPositiveButton(R.string.permission_location_failed_btn_settings, (dialog, which) -> {
            AppHelper.openAppSettings((Context) foodDetailActivityPresenter.view);
            ((FoodDetailActivity) foodDetailActivityPresenter.view).finish();
        });
        builder.setNegativeButton(R.string.permission_location_failed_btn_closed, (dialog, which) -> {
            ((FoodDetailActivity) foodDetailActivityPresenter.view).finish();
        });
        builder.show();
    }

    @Override
    public void onItemClick(String methodName) {

    }

    /**
     * 选择领券回调
     *
     * @param walletID
     * @param dealNo
     * @param resource
     */
    @Override
    public void onItemChosen(String walletID, String dealNo, int resource) {
        // Requests a food voucher for the chosen resource on the computation scheduler, with the
        // result bound to the activity's lifetime like the other requests.
        WalletUtils.createFoodVoucher(AppHelper.nullToEmpty(resource))
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((FoodDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((FoodDetailActivity) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        FoodVoucherCreateEntity result = (FoodVoucherCreateEntity) data;
                        // On success a toast confirms, the voucher screen is opened and this
                        // screen finishes, so Back does not return to the detail page.
                        Toast.makeText(((FoodDetailActivity) FoodDetailActivityPresenter.this.view).getApplicationContext(),
                                ((FoodDetailActivity) FoodDetailActivityPresenter.this.view).getString(R.string.Success),
                                Toast.LENGTH_SHORT).show();
                        ((FoodDetailActivity) FoodDetailActivityPresenter.this.view).startActivity(new Intent(
                                FoodDetailActivityPresenter.this.getContext2(), VoucherActivity.class));
                        ((FoodDetailActivity) FoodDetailActivityPresenter.this.view).finish();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        // On failure the server message is shown as a toast, or an empty toast if
                        // it is null, and the user stays on the detail page.
                        Toast.makeText(((FoodDetailActivity) FoodDetailActivityPresenter.this.view).getApplicationContext(),
                                AppHelper.nullToEmpty(errMsg),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
