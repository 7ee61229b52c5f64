/*
 * Drives the bill-payment home screen: each resume fetches the billable products in the
 * background, shows them in the screen's list through an adapter, and swaps in a no-network view
 * with a retry handler when the fetch yields nothing or fails. Taps on the shortcut tiles and on
 * list rows are logged to analytics and then open the scanner, search, saved bills or a product's
 * child page; all but search first check that the user is logged in. The load and click handlers
 * all work through attachedView, which is assigned only in onResume, so the screen must have
 * resumed before any load or click is handled.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.GameBuyCoinsEntity;
import asia.bluepay.client.business.module.game.GameBuyCoinsItemEntity;
import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.List;

import unnamed.AdBanner;
import unnamed.Analytics;
import unnamed.DialogObserver;
import unnamed.GameBuyCoinsAdapter;
import unnamed.MainThreadScheduler;
import unnamed.UnReadManager;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class BillPaymentMainActivityPresenter extends BeamBasePresenter<BillPaymentMainActivity> implements View.OnClickListener, AdapterView.OnItemClickListener, AdBanner.AdListener {
    /**
     * Products from the latest non-null fetch; onItemClick indexes it by row position, so it must
     * stay the same list handed to the adapter, and it stays null until the first non-null
     * response arrives.
     */
    public List<GameBuyCoinsItemEntity> billItems;

    @Override
    public void
    onCreate(@NonNull BillPaymentMainActivity view, Bundle savedState) {

    }


    @Override
    public void onAdClick(int index, AdEntity entity) {

    }

    @Override
    public void
    onResume() {
        // The bound view is cached here on every resume, and every handler below casts
        // attachedView to the activity or to a Context.
        attachedView = view;
        // Reloading on every resume means coming back from a child screen refreshes the product
        // list.
        loadBillPayments();
        ((BillPaymentMainActivity) attachedView).refreshAds();
    }

    public final void loadBillPayments() {
        setShowLoading(true);
        // The fetch runs on the computation scheduler and results come back on the main thread
        // because the callbacks touch views; bindToLifecycle ties the subscription to the
        // activity's lifecycle, and the observer is given the activity's loading dialog.
        WalletUtils.fetchGameBuyCoins((Context) attachedView, "9")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((BillPaymentMainActivity)attachedView).bindToLifecycle())
                .subscribe(new DialogObserver<GameBuyCoinsEntity>(((BillPaymentMainActivity)attachedView).getLoadingDialog()) {
                    @Override
                    public void onData(GameBuyCoinsEntity data) {
                        // A null payload is treated like a failure and shows the no-network view
                        // with the retry handler.
                        if (data != null) {
                            billItems = data.getGameBuyCoinsItemEntities();
                            ((BillPaymentMainActivity)attachedView).hideNoNetView();
                            // A new adapter is built on every successful load instead of updating
                            // the old one, so it replaces whatever rows were shown.
                            GameBuyCoinsAdapter coinAdapter = new GameBuyCoinsAdapter((Context) attachedView, billItems);
                            ((BillPaymentMainActivity)attachedView).billListView.setAdapter(coinAdapter);
                        } else {
                            ((BillPaymentMainActivity)attachedView).showNoNetView(retryClickListener);
                        }
                    }

                    // Empty data, a server error code and missing connectivity all end in the same
                    // no-network view; neither the exception nor errCode and errMsg are shown to
                    // the user.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((BillPaymentMainActivity)attachedView).showNoNetView(retryClickListener);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ((BillPaymentMainActivity)attachedView).showNoNetView(retryClickListener);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((BillPaymentMainActivity)attachedView).showNoNetView(retryClickListener);
                    }
                });

    }

    /**
     * Retry from the no-network view reloads the list and also refreshes the ads, unlike the retry
     * tile in onClick, which only reloads the list.
     */
    public View.OnClickListener retryClickListener = v -> {
        loadBillPayments();
        ((BillPaymentMainActivity)attachedView).refreshAds();
    };


    @Override
    public void onClick(View v) {
        // Each tile logs its own event name under this page's analytics name before acting;
        // scanning and saved bills go on only for a logged-in user, while search opens regardless.
        switch (v.getId()) {
            case R.id.rl_billpayment_scan_bills:
                Analytics.tracker().logEvent(((BillPaymentMainActivity)attachedView).getAFPageName(), "View_Billpayment_Scan", null);
                if (Analytics.user().checkLogin()) {
                    Analytics.router().openScanner((Context) attachedView);
                }
                break;
            case R.id.rl_billpayment_search:
                Analytics.tracker().logEvent(((BillPaymentMainActivity)attachedView).getAFPageName(), "View_Billpayment_Search", null);
                Intent searchIntent = new Intent((Context) attachedView, BillPaymentSearchActivity.class);
                searchIntent.putExtra("search_type", "1");
                ((BillPaymentMainActivity)attachedView).startActivity(searchIntent);
                break;
            case R.id.rl_billpayment_my_bills:
                Analytics.tracker().logEvent(((BillPaymentMainActivity)attachedView).getAFPageName(), "View_Billpayment_Mybill", null);
                if (Analytics.user().checkLogin()) {
                    // Opening saved bills clears the unread marker keyed by the
                    // unread_my_billpayment string before launching that screen.
                    UnReadManager.getInstance().clearUnRead(((BillPaymentMainActivity)attachedView).getString(R.string.unread_my_billpayment));
                    Intent myBillIntent = new Intent((Context) attachedView, MyBillPaymentActivity.class);
                    myBillIntent.putExtra("search_type", "1");
                    ((BillPaymentMainActivity)attachedView).startActivity(myBillIntent);
                }
                break;
            case R.id.rl_billpayment_main_retry:
                loadBillPayments();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //统计选择账单产品
        String af = billItems.get(position).getProductName().replace(" ", "_");
        // Two events are logged per tap, a generic choose-bill event and one named after the
        // product with spaces turned into underscores, so a product named "Water Bill" gives
        // View_Billpayment_Water_Bill.
        Analytics.tracker().logEvent(((BillPaymentMainActivity)attachedView).getAFPageName(), "View_Billpayment_Choosebill", null);
        Analytics.tracker().logEvent(((BillPaymentMainActivity)attachedView).getAFPageName(), "View_Billpayment_" + af, null);
        // Only a logged-in user reaches the child page, which receives the tapped row's product id
        // and uses its name as the page title.
        if (Analytics.user().checkLogin()) {
            Intent intent = new Intent((Context) attachedView, BillPaymentChildActivity.class);
            intent.putExtra("product_id", billItems.get(position).getProductId());
            intent.putExtra("child_page_title", billItems.get(position).getProductName());
            startActivity(intent);
        }
    }


}
