/*
 * Drives the bill payment sub-list screen. When the view attaches, it reads the product id and an
 * optional title from the launching intent. It then fetches the child entries on a computation
 * thread and, back on the main thread, either fills the activity's list through an adapter or
 * shows the retry layout. The fetched entity and its data list are kept in fields, so the search
 * button and row clicks can pass them on to the next screens. While attached, the presenter is
 * registered on the default EventBus so that a FinishEvent closes the screen; detachView
 * unregisters it.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentChildEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BillpaymentChildAdapter;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.FinishEvent;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class BillPaymentChildActivityPresenter extends BeamBasePresenter<BillPaymentChildActivity> implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set only by a successful fetch and null until then; the search click uses that null to
     * choose between the two search modes.
     */
    public List<BillpaymentChildListEntity> childList;
    public BillPaymentChildEntity childEntity;
    public String childPageTitle;
    public String productId;

    @Override
    public void onCreate(@NonNull BillPaymentChildActivity activity, Bundle savedInstanceState) {

    }

    @Override
    public void attachView(@NonNull BillPaymentChildActivity activity) {
        this.activity = activity;
        // The check stops a repeated attachView from registering twice, which greenrobot EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        productId = activity.getIntent().getStringExtra("product_id");
        childPageTitle = activity.getIntent().getStringExtra("child_page_title");
        // Without a title extra, the action bar keeps the title it already has.
        if(!TextUtils.isEmpty(childPageTitle)){
            activity.getActionBarView().setTitle(childPageTitle);
        }
        BlueLog.info("billpayment", "product_id:" + productId);
        // The fetch runs here, so every attach sends a fresh request for the same product id.
        loadChildList(productId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode是执行的线程，我们设置为主线程(UI线程)
    public void onEventMainThread(FinishEvent eventBus) {
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry repeats the same fetch with the product id stored at attach time.
            case R.id.rl_billpayment_main_retry:
                loadChildList(productId);
                break;
            case R.id.rl_billpayment_child_search:
                // After a load, the whole entity goes to search as type "2"; before any data
                // arrives, search opens as type "1" with no data.
                if (childList != null) {
                    Intent intent = new Intent(activity, BillPaymentSearchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("search_data", childEntity);
                    bundle.putString("search_type", "2");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, BillPaymentSearchActivity.class);
                    intent.putExtra("search_type", "1");
                    activity.startActivity(intent);
                }

                break;
        }
    }

    public final void loadChildList(String productId) {
        showLoading(true);
        WalletUtils.fetchBillChildren(productId, "", "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(activity.<Object>bindToLifecycle())
                .subscribe(new DialogObserver<Object>(activity.getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        // The observer is typed as Object, so this cast relies on the fetch
                        // emitting this entity type.
                        BillPaymentChildEntity entity = (BillPaymentChildEntity) data;
                        // A null entity is handled like a missing network: retry shown, list
                        // hidden.
                        if (entity == null) {
                            setListVisibility(BillPaymentChildActivityPresenter.this, View.VISIBLE, View.GONE);
                        } else {
                            setListVisibility(BillPaymentChildActivityPresenter.this, View.GONE, View.VISIBLE);
                            childEntity = entity;
                            childList = entity.data;
                            BillpaymentChildAdapter billpaymentChildAdapter = new BillpaymentChildAdapter(activity, entity.data);
                            activity.list.setAdapter(billpaymentChildAdapter);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // No-data and failure results hide both the list and the retry layout;
                        // only the null-entity and no-network paths offer retry.
                        setListVisibility(BillPaymentChildActivityPresenter.this, View.GONE, View.GONE);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        setListVisibility(BillPaymentChildActivityPresenter.this, View.GONE, View.GONE);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        setListVisibility(BillPaymentChildActivityPresenter.this, View.VISIBLE, View.GONE);
                    }
                });
    }

    /**
     * 设置加载布局是否隐藏
     *
     * @param retryVisibility 加载重试是否显示
     * @param listVisibility 加载list是否显示
     */
    public static void setListVisibility(BillPaymentChildActivityPresenter presenter, int retryVisibility, int listVisibility) {
        // The presenter is passed in explicitly so the anonymous observer can call this; the
        // activity's list and retryLayout fields must already be bound when a result arrives.
        presenter.activity.list.setVisibility(listVisibility);
        presenter.activity.retryLayout.setVisibility(retryVisibility);
    }

    @Override
    public void detachView() {
        // Mirrors the guarded registration, so detaching without a prior register does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes childList, which is the same list given to the adapter, so the tracked
        // bill_payment_id belongs to the tapped row.
        Analytics.getInstance().trackEvent("page_bill_payment_sublist", "view_bill_payment_sublist",childList.get(position).bill_payment_id);
        Intent intent = new Intent(activity, BillPaymentDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail presenter reads this parcel back under the "billpayment_detail" key.
        bundle.putParcelable("billpayment_detail", childList.get(position));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
