/*
 * Shows the trade details before payment. It receives a CashierRequest and asks the gateway to
 * show the trade using the request's pay-type parameters plus "api" = "3". It closes itself when a
 * CashierRequestHolder event arrives on EventBus. What the pay button does is up to
 * PayClickListener, which receives this activity. The nested view holder and adapter render the
 * trade's key/value rows, and showConfirmDialog shows a message whose OK button finishes the
 * screen.
 */
package asia.bluepay.wallet.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.bean.ShowTradeInfo;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppHelper;
import unnamed.CashierRequestHolder;
import unnamed.ConfirmDialog;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ListItem;
import unnamed.MainThreadScheduler;
import unnamed.PayApi;
import unnamed.PayClickListener;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ShowTradeCallback;
import unnamed.StringResources;

/**
 * description： 支付之前详情页面
 */
public class PrePayActivity extends BaseWalletActivity {

    public RecyclerView recyclerView;

    public Button pay;

    public CashierRequest request;

    /**
     * Parcels the request under the "request" key that onCreate reads back.
     */
    public static void start(Context context, CashierRequest cashierRequest) {
        Intent intent = new Intent(context, PrePayActivity.class);
        intent.putExtra("request", cashierRequest);
        AppHelper.startActivitySafely(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.cashier_activity_prepay);
        getActionBarView().setTitle(StringResources.cashier_common_details);
        recyclerView = (RecyclerView) findViewById(IdRes.recycler);
        pay = (Button) findViewById(IdRes.pay);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pay.setOnClickListener(new PayClickListener(this));

        // The screen needs this extra, because onCreate calls getPayTypeParam on it at once.
        request = getIntent().getParcelableExtra("request");

        showLoading();
        Map<String, Object> param = request.getPayTypeParam();
        // Added to the new map that getPayTypeParam returns, so the request itself is unchanged.
        param.put("api", "3");
        ServiceClientFactory.getGatewayService(PayApi.class)
                .showTrade(param)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.getScheduler())
                .subscribe(new ShowTradeCallback(this, getLoadingDialog()));

        // Registered after the trade request is sent and unregistered in onDestroy; the @Subscribe
        // method below is the handler EventBus calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Any CashierRequestHolder posted on the default bus closes this page, whatever it contains.
     */
    @Subscribe
    public void handlePayResultEvent(CashierRequestHolder viewModel) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills a ConfirmDialog.Builder field by field and wires the dialog by hand: OK finishes the
     * activity, and the cancel, touch-outside, cancel-listener and dismiss-listener settings come
     * from the builder's own field values. A key listener is set only when the builder holds one.
     */
    public static void showConfirmDialog(PrePayActivity activity, String message) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = activity;
        builder.message = message;
        builder.positiveText = builder.context.getResources().getString(StringResources.ok);
        builder.positiveListener = (arg0, arg1) -> {
            activity.finish();
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(builder.context, null);
        confirmDialog.setCancelable(builder.cancelable);
        confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(builder.onCancelListener);
        confirmDialog.setOnDismissListener(builder.onDismissListener);
        if (builder.onKeyListener != null) {
            confirmDialog.setOnKeyListener(builder.onKeyListener);
        }
        confirmDialog.builder = builder;
        confirmDialog.show();
    }

    public static class BillDetailViewHolder extends BaseMultipleTypeVH {

        public TextView leftText, rightText;

        public BillDetailViewHolder(View itemView) {
            super(itemView);
            leftText = (TextView) itemView.findViewById(IdRes.left);
            rightText = (TextView) itemView.findViewById(IdRes.right);
        }

        @Override
        public void bind(Object item, boolean state, int position) {
            ShowTradeInfo.DataBean dataBean = (ShowTradeInfo.DataBean) item;

            this.item = dataBean;
            this.position = position;

            leftText.setText(dataBean.getKey());
            rightText.setText(dataBean.getValue());
        }
    }

    /**
     * An inner class because it inflates rows through the enclosing activity's getLayoutInflater;
     * every view type gets the same bill-detail row layout.
     */
    public class BillDetailAdapter extends BaseMultipleTypeAdapter {

        public BillDetailAdapter(List<ListItem> items) {
            super(items);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(LayoutRes.cashier_item_bill_detail, viewGroup, false);
            return new BillDetailViewHolder(view);
        }
    }
}
