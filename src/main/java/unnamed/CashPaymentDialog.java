/*
 * Runs a pay-by-cash dialog for one shopping order. onCreate asks the server to start a cash
 * payment, shows the returned cash types in a grid sized to its rows, and then calls startPolling
 * whether that request succeeds or fails. startPolling queries the order status every five seconds
 * until a final status arrives; it then opens the pay result page or the main screen and
 * dismisses. Both subscriptions go into disposables, which dismiss disposes, so closing the dialog
 * ends the polling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.orders.entity.OrderStatus;
import asia.bluepay.wallet.orders.entity.PayByCashEvent$CashType;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class CashPaymentDialog extends SafeDialog {

    public GridView cashGrid;

    public PayByCashAdapter cashAdapter;

    public ImageView insertImage, closeButton;

    /**
     * Page name reported by show() each time the dialog is shown.
     */
    public String eventName = "page_counter_prompt";

    /**
     * Holds the start-payment and polling subscriptions; dismiss() disposes the whole set.
     */
    public CompositeDisposableSet disposables = new CompositeDisposableSet();

    /**
     * Sent with the start, close and status requests, and passed to the pay result page.
     */
    public String shoppingId;
    /**
     * Used only to build the pay_result_data JSON on success; null sends null there.
     */
    public String payPrice;

    public LinearLayout rootLayout;

    public CashPaymentDialog(@NonNull Context context, String shoppingId, String payPrice) {
        super(context, R.style.ScanBottomDialog);
        this.shoppingId = shoppingId;
        this.payPrice = payPrice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.orders_dialog_pay_cash_detail_cashing);

        rootLayout = findViewById(R.id.re_root);
        cashGrid = findViewById(R.id.gv_pay_cash_cash);
        insertImage = findViewById(R.id.iv_dialog_pay_cash_insert);
        closeButton = findViewById(R.id.iv_dialog_pay_cash_show_close);

        AppHelper.loadImageWithTransforms(getContext(), insertImage, "https://gif.wallet.example/upload/img/20200814/5641154643.gif", null, null);

        closeButton.setOnClickListener(v -> {
            ConfirmDialog.Builder confirmDialog = new ConfirmDialog.Builder(getContext());
            confirmDialog.setMessage(R.string.orders_are_you_sure_to_cancel_it);
            confirmDialog.setPositiveButton(R.string.orders_yes, (dialog, which) -> {
                // The close request is sent and the dialog dismissed at once, without waiting for
                // a reply. This subscription is not added to disposables, so dismissing does not
                // cancel it, and its result and errors are ignored.
                ServiceClientFactory
                        .getGatewayService(ShoppingWalletApi.class)
                        .closePayByCash(shoppingId)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                resp -> {
                                },
                                new ErrorConsumer((errorCode, errorMessage) -> {
                                })
                        );
                this.dismiss();
            });
            confirmDialog.setNegativeButton(R.string.orders_no, null);
            confirmDialog.create();
        });

        cashAdapter = new PayByCashAdapter(getContext());

        cashGrid.setAdapter(cashAdapter);

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // The parent of re_root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();

        // The panel takes 77.5% of the screen height, truncated to int: a 2000 px screen gives
        // 1550 px.
        lp.height = (int) (DensityUtils.getScreenHeight(getContext()) * 0.775);
        rootLayout.setLayoutParams(lp);

        Disposable2 newPayByCash = StringUtils.unwrapData(
                ServiceClientFactory
                        .getGatewayService(ShoppingWalletApi.class)
                        .newPayByCash(shoppingId)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.mainThread())
        )
                .subscribeAsDisposable2(
                        info -> {
                            // Polling starts before the cash list is handled, and the error
                            // handler below starts it too, so status checks run either way.
                            startPolling();
                            List<PayByCashEvent$CashType> cashList = info.getCashList();
                            if (cashList != null && cashList.size() > 0) {
                                // Items are appended without clearing, so the adapter keeps any
                                // cash types it already held.
                                cashAdapter.cashTypes.addAll(cashList);
                                cashAdapter.notifyDataSetChanged();
                            }
                            if (null != cashGrid) {
                                final ListAdapter adapter = cashGrid.getAdapter();
                                if (null != adapter) {
                                    // Grid height example: 7 items make the loop run at i = 0, 3
                                    // and 6, giving 3 × 48dp + 16dp = 160dp. The column count is
                                    // only checked to be positive; the row step stays fixed at
                                    // three.
                                    int totalHeight = 0;
                                    int column = cashGrid.getNumColumns();
                                    if (column > 0) {
                                        // one 48dp row per three cash items
                                        for (int i = 0; i < adapter.getCount(); i = i + 3) {
                                            totalHeight = totalHeight + DensityUtils.dp2px(getContext(), 48);
                                        }
                                        totalHeight = totalHeight + DensityUtils.dp2px(getContext(), 16);
                                        ViewGroup.LayoutParams params = cashGrid.getLayoutParams();
                                        params.height = totalHeight;
                                        cashGrid.setLayoutParams(params);
                                    }
                                }
                            }
                        },
                        new ErrorConsumer((errorCode, errorMessage) -> startPolling())
                );

        // Registers the start-payment subscription so that dismiss() disposes it if the request is
        // still running.
        disposables.isCompleted(newPayByCash);
    }

    @Override
    public void show() {
        // The page event is reported after the base dialog is shown, once for every call to
        // show().
        super.show();
        TrackingEvent.Builder builder = new TrackingEvent.Builder(1);
        builder.pageName = eventName;
        builder.reportable = true;
        TrackingEvent trackingEvent = builder.build();
        Analytics.getInstance().report(trackingEvent);
    }

    @Override
    public void dismiss() {
        // Disposing here also stops the status poller, so no navigation can follow a dismiss.
        super.dismiss();
        if (null != disposables) {
            disposables.dispose();
        }
    }

    /**
     * Polls the delivery status of shoppingId on the io scheduler until a final status arrives.
     * Each call starts its own interval, so it is meant to be called once per dialog.
     */
    public final void startPolling() {
        final ShoppingWalletApi walletApi = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);

        // The first tick comes 5 s after subscribing, then one every 5 s. A failed query becomes
        // an empty stream, so the interval keeps running, and only statuses that isFinalStatus
        // accepts reach the subscriber.
        Disposable2 orderStatusPoller = f63
                .interval(5L, 5L, TimeUnit.SECONDS, Schedulers.io())
                .flatMapAsObservable2((Function<Long, ObservableSource<OrderStatus>>) aLong -> Observable2.wrap(StringUtils.unwrapData(walletApi.queryDeliverStatus(shoppingId))
                        //请求失败还是继续请求
                        .onErrorResumeNext((Function<Throwable, ObservableSource<OrderStatus>>) throwable -> Observable2.<OrderStatus>empty()))
                )
                //只取最终态
                .filterAsObservable2((Predicate<OrderStatus>) orderStatus -> isFinalStatus(orderStatus.getOrderStatus()))
                .subscribeAsDisposable2(
                        // subscribe to status
                        orderStatus -> {
                            //final status means there are results
                            if (isFinalStatus(orderStatus.getOrderStatus())) {
                                // "200" is the only status that leads to the pay result page;
                                // every other final status takes the else branch.
                                if (orderStatus.getOrderStatus().equals("200")) {
                                    HashMap<String, Object> ui = StringUtils.hashMapOf("pay_result_status",
                                            "0");
                                    ui.put("pay_result_content", getContext().getString(R.string.orders_pay_result_success_content));
                                    ui.put("pay_result_payment_channel", "21");
                                    ui.put("pay_result_shopping_id", shoppingId);
                                    ui.put("pay_result_skip_delivery", "1");
                                    // A payPrice of 12.50 is sent as {"payPrice" : "12.50"}.
                                    StringUtils.putTwoAndGetRouter(ui, "pay_result_data", payPrice == null ? null : String.format("{\"payPrice\" : \"%s\"}", payPrice), "PageFrom", "from_vmgoods_scan")
                                            .build("/payresult/PayResultActivity")
                                            .withSerializable("ui", ui)
                                            .navigation();
                                    // Dismissing disposes the poller, so later ticks cannot run
                                    // this handler again.
                                    this.dismiss();
                                    TrackingEvent.Builder builder = new TrackingEvent.Builder(1);
                                    builder.eventName = "event_v_counter_success"; // 行为id
                                    builder.reportable = true;
                                    TrackingEvent trackingEvent = builder.build();
                                    Analytics.getInstance().report(trackingEvent);
                                } else {
                                    // Any other final status opens the main activity on tab 0 and
                                    // shows the time-out toast.
                                    ARouter.getInstance().build("/main/activity").withInt("targetTab", 0).navigation();
                                    ToastUtils.show(getContext().getString(R.string.orders_pay_by_cash_time_out), Toast.LENGTH_SHORT);
                                    this.dismiss();
                                }
                            }
                        },
                        new ErrorConsumer((errorCode, errorMessage) -> {

                        })
                );

        // Registers the poller so that dismiss() stops it.
        disposables.isCompleted(orderStatusPoller);

    }

    /**
     * A null status is not final, and neither are "201" and "202"; any other value is. For
     * example, "200" returns true and "202" returns false.
     */
    public final boolean isFinalStatus(String status) {
        if (status == null) {
            return false;
        }
        return !(status.equals("201") || status.equals("202"));
    }
}
