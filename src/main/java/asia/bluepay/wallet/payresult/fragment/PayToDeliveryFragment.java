/*
 * Displays the paid amount and a delivery countdown. The fragment reads a shopping ID and a pay
 * price from its arguments, shows the price, and passes the shopping ID to its presenter. The
 * presenter reports back through the PayDeliveryListener callbacks: it updates the countdown label
 * with each value and, on completion, hands the shopping ID and price to the host activity when
 * that activity is an ActionBarHost. The presenter is added as a lifecycle observer in
 * onCreateView and removed in onDestroyView when it implements LifecycleObserver. Page analytics
 * are sent on resume and pause with titles taken from the host.
 */
package asia.bluepay.wallet.payresult.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment;
import asia.bluepay.wallet.payresult.presenter.PayToDeliveryPresenter;

import unnamed.ActionBarHost;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.DataCallback;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.PayDeliveryListener;
import unnamed.ResourceIds5;
import unnamed.TopUpBillsDetailView;

public class PayToDeliveryFragment extends BaseMvpFragment implements PayDeliveryListener {

    public String shoppingId;
    public String payPrice;
    public TextView countDownView;
    public ActionBarHost callback;

    public String[] pageNames;

    /**
     * Values travel in the arguments Bundle under fixed keys that onCreate reads back, so they
     * survive the fragment being recreated; either value may be null.
     */
    public static PayToDeliveryFragment newFragment(String shoppingId, String payPrice) {
        PayToDeliveryFragment fragment = new PayToDeliveryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pay_result_shopping_id", shoppingId);
        bundle.putString("pay_result_pay_price", payPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes5.payresult_fragment_pay_to_delivery;
    }

    @Override
    public DataCallback createPresenter() {
        return new PayToDeliveryPresenter();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        TextView tvPayResultPriceReal = rootView.findViewById(IdRes3.tv_pay_result_price_real);
        // A null or empty price hides the amount view; otherwise it shows the currency name
        // directly followed by the formatted amount, with no separator.
        if (TextUtils.isEmpty(payPrice)) {
            tvPayResultPriceReal.setVisibility(View.GONE);
        } else {
            tvPayResultPriceReal.setVisibility(View.VISIBLE);
            tvPayResultPriceReal.setText(CommonUtils.getCurrencyName(getNonNullContext()) + CommonUtils.formatAmount(payPrice));
        }

        // onPayDeliveryCountDown writes to this view without a null check, so it must be set
        // before the presenter starts reporting counts.
        countDownView = rootView.findViewById(IdRes3.tv_delivery_count_down);

        //请求加载
        TopUpBillsDetailView presenter = (TopUpBillsDetailView) this.presenter;
        // this.presenter is the object made by createPresenter, and the cast assumes that object
        // implements TopUpBillsDetailView.
        presenter.showMessage(shoppingId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shoppingId = bundle.getString("pay_result_shopping_id");
            payPrice = bundle.getString("pay_result_pay_price");
        }
        // callback and pageNames stay null when the host is not an ActionBarHost;
        // onPayDeliveryCompleted checks callback, while the analytics calls receive pageNames as
        // is.
        if (getActivity() != null && getActivity() instanceof ActionBarHost) {
            callback = (ActionBarHost) getActivity();
            pageNames = callback.getTitles();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observer added in onCreateView, so that the add and remove stay paired
        // across view recreation.
        if (presenter instanceof LifecycleObserver) {
            getLifecycle().removeObserver((LifecycleObserver) presenter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) presenter);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getPageTracker().pageEnter("page_paysuccss", pageNames);
        Analytics.getPageTracker().pageShow("page_paysuccss", pageNames);
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getPageTracker().pageLeave("page_paysuccss", pageNames);
    }

    @Override
    public void onPayDeliveryCountDown(int countDown) {
        // The count fills the format argument of the countdown string resource.
        countDownView.setText(getNonNullContext().getResources().getString(ResourceIds5.payresult_delivery_count_down_txt, countDown));
    }

    @Override
    public void onPayDeliveryCompleted(String shoppingId, String payPrice) {
        if (callback != null) {
            callback.showMessage(shoppingId, payPrice);
        }
    }

}
