/*
 * Loads one mart order, fills its detail screen and handles a return request. attachView reads the
 * order id from the intent extras and requests the order detail on the computation scheduler, tied
 * to the activity lifecycle. The result is delivered on the main thread to
 * MartOrderDetailCallback2. showDetail writes the response into the activity's bound views and
 * attaches the map and button listeners. Clicking the put-back button opens a confirm dialog; its
 * positive action sends refundOrder for the same orderId to MartOrderDetailCallback. orderId is
 * the state shared by the load and the refund.
 */
package asia.bluepay.client.business.module.mart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.bean.MartOrderDetailEntity;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.MainThreadScheduler;
import unnamed.MartApi2;
import unnamed.MartMapClickListener2;
import unnamed.MartOrderDetailCallback;
import unnamed.MartOrderDetailCallback2;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class MartOrderDetailActivityPresenter extends BasePresenter implements View.OnClickListener {
    /**
     * Intent extra key under which the caller passes the order id.
     */
    public static final String ORDER_ID = "ORDER_ID";
    public String orderId;

    @Override
    public void attachView(@NonNull Object view) {
        this.view = (MartOrderDetailActivity) view;

        Bundle bundle = ((MartOrderDetailActivity) this.view).getIntent().getExtras();
        // Without extras, orderId keeps its previous value, which is null on a first attach, and
        // that value is still sent as "id".
        if (bundle != null) {
            orderId = bundle.getString(ORDER_ID, "");
        }
        // Loading is switched on before the request starts, and the callback is handed the
        // activity's loading dialog.
        showLoadingState(true);
        MartApi2 api = ServiceClientFactory.getGatewayService(MartApi2.class);
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", orderId);
        // compose(bindToLifecycle()) ties this subscription to the activity's lifecycle.
        api.getOrderDetail(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((MartOrderDetailActivity) this.view).bindToLifecycle())
                .subscribe(new MartOrderDetailCallback2(this, ((MartOrderDetailActivity) this.view).getLoadingDialog()));
    }

    /**
     * This method is static and takes the presenter explicitly. It does nothing when
     * entity.getData() is null, which leaves every view as inflated. entity itself must not be
     * null.
     */
    public static void showDetail(MartOrderDetailActivityPresenter presenter, MartOrderDetailEntity entity) {
        MartOrderDetailEntity.DataEntity data = entity.getData();
        if (data != null) {
            MartOrderDetailActivity activity = (MartOrderDetailActivity) presenter.view;
            // Listeners are attached here, after data is known to exist, so the map and the
            // put-back button do nothing until an order has loaded.
            activity.layoutMap.setOnClickListener(new MartMapClickListener2(presenter, data));
            activity.btnPutBack.setOnClickListener(presenter);
            activity.tvMartInfo.setText(AppHelper.nullToEmpty(data.getDevice_id()));
            activity.tvMartAddress.setText(AppHelper.nullToEmpty(data.getAddress()));

            //商品信息
            Glide.with(presenter.getContext().getApplicationContext())
                    .load(AppHelper.nullToEmpty(data.getImg()))
                    .dontAnimate().placeholder(R.color.activity_bg)
                    .into(activity.ivProduct);
            activity.tvOrderInfo.setText(AppHelper.nullToEmpty(data.getName()));
            String useCode = "";
            String useConde_time = "";
            String orderStatus = AppHelper.nullToEmpty(data.getStatus());
            // The tips view is hidden first so that only status "211" shows it, even when this
            // method runs again for a later response.
            activity.tvUseCodeTips.setVisibility(View.GONE);
            // The status decides the code text, the tip prefix, the button visibility and the text
            // colour. For "203", the pick-up code shows in dark text and the put-back button is
            // visible. For "200", "208" and "211", status labels show in gray and the button is
            // hidden. Any other value is shown exactly like "208".
            switch (orderStatus) {
                case "203":
                    useConde_time = activity.getString(R.string.mart_tab_order_pick_tip);
                    activity.btnPutBack.setVisibility(View.VISIBLE);
                    useCode = AppHelper.nullToEmpty(data.getPick_up_code());
                    activity.tvUseCode.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
                    break;
                case "200":
                    useCode = activity.getString(R.string.mart_tab_order_status_got);
                    useConde_time = activity.getString(R.string.mart_tab_order_picked_tip);
                    activity.btnPutBack.setVisibility(View.GONE);
                    activity.tvUseCode.setTextColor(activity.getResources().getColor(R.color.cl_primary_gray));
                    break;
                case "208":
                    useCode = activity.getString(R.string.mart_tab_order_status_refunded);
                    useConde_time = activity.getString(R.string.mart_tab_order_refund_processed_tip);
                    activity.btnPutBack.setVisibility(View.GONE);
                    activity.tvUseCode.setTextColor(activity.getResources().getColor(R.color.cl_primary_gray));
                    break;
                case "211":
                    useCode = activity.getString(R.string.mart_tab_order_status_refunding);
                    useConde_time = activity.getString(R.string.mart_tab_order_refund_request_tip);
                    activity.btnPutBack.setVisibility(View.GONE);
                    activity.tvUseCodeTips.setVisibility(View.VISIBLE);
                    activity.tvUseCode.setTextColor(activity.getResources().getColor(R.color.cl_primary_gray));
                    break;
                default:
                    useCode = activity.getString(R.string.mart_tab_order_status_refunded);
                    useConde_time = activity.getString(R.string.mart_tab_order_refund_processed_tip);
                    activity.btnPutBack.setVisibility(View.GONE);
                    activity.tvUseCode.setTextColor(activity.getResources().getColor(R.color.cl_primary_gray));
                    break;
            }

            // The pick-up row is relabelled so that it shows the order creation time instead.
            activity.tvPickUpTime.setText(AppHelper.nullToEmpty(data.getCreate_time()));
            activity.tvPickUpLabel.setText(activity.getString(R.string.mart_tab_order_create_time));

            activity.tvUseCode.setText(useCode);
            // The status tip text and then the update time go into the same view.
            activity.tvUseCodeTime.setText(StringUtils.newBuilder(useConde_time)
                    .append(AppHelper.nullToEmpty(data.getUpdate_time())).toString());
            activity.tvAmount.setText(AppHelper.nullToEmpty(data.getPay_price()));
            activity.tvTransId.setText(AppHelper.nullToEmpty(data.getTrans_id()));
        }

    }

    @Override
    public void onClick(View v) {
        // Only btn_order_status, the put-back button, is handled; any other id falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.btn_order_status: {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) view);
                builder.setTitle(R.string.mart_tab_order_detail_put_back_title);
                builder.setMessage(R.string.mart_tab_order_detail_put_back_tip);
                //确定退货
                builder.setPositiveButton(R.string.mart_order_put_back, (dialog, which) -> {
                    //发起退货
                    showLoadingState(true);
                    // The refund request reuses the orderId read in attachView and goes through
                    // the same scheduler and lifecycle chain as the detail load. Its result goes
                    // to MartOrderDetailCallback, not MartOrderDetailCallback2.
                    MartApi2 api = ServiceClientFactory.getGatewayService(MartApi2.class);
                    HashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("id", orderId);
                    api.refundOrder(map)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(((MartOrderDetailActivity) this.view).bindToLifecycle())
                            .subscribe(new MartOrderDetailCallback(this, ((MartOrderDetailActivity) this.view).getLoadingDialog()));

                });
                //取消退货
                builder.setNegativeButton(R.string.cancel, null);
                // Both cancel flags are cleared on the builder's params before create(), so the
                // dialog is built without them.
                ConfirmDialog.AlertParams params = builder.params;
                params.cancelable = false;
                params.canceledOnTouchOutside = false;
                builder.create();
                break;
            }
            default:
                break;
        }
    }
}
