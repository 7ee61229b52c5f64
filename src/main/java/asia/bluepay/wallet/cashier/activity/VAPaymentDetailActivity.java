/*
 * Shows payment details on the MVP base activity. It supplies its layout and a VAPaymentPresenter
 * to the base class. In initView it runs ARouter injection, sets the "Payment" title and attaches
 * a PaymentDetailAdapter to the expandable list.
 */
package asia.bluepay.wallet.cashier.activity;

import android.widget.ExpandableListView;

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.DataCallback;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MoneyBaseContract;
import unnamed.PaymentDetailAdapter;
import unnamed.VAPaymentPresenter;

@Route(path = "/wallet_cashier/vaPaymentDetail")
public class VAPaymentDetailActivity extends BaseMvpActivity implements MoneyBaseContract {
    public ExpandableListView elvPaymentDsp;

    @Override
    public int getLayoutId() {
        return LayoutRes.cashier_activity_vm_payment_detail;
    }

    @Override
    public DataCallback createPresenter() {
        return new VAPaymentPresenter();
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        getActionBarView().setTitle("Payment");
        getActionBarView().setStyle(0);
        elvPaymentDsp = (ExpandableListView) findViewById(IdRes.elv_payment_dsp);

        elvPaymentDsp.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // The adapter is created here with no arguments and is not kept in a field, so only the
        // list view holds it.
        PaymentDetailAdapter adapter = new PaymentDetailAdapter();
        elvPaymentDsp.setAdapter(adapter);
    }
}
