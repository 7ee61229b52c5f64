/*
 * Lists the coupons the user can apply and offers a button to continue without one. All click
 * handling is done by the presenter, which fills the list view bound here.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

// 选择优惠券
@ModuleRoute(SFVoucherChoosePresenter.class)
public class SFVoucherChooseActivity extends BeamBaseActivity<SFVoucherChoosePresenter> {
    public ListView voucherListView;
    public Button btnNotUseVoucher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_choose);
        setActionBarTitleRes(R.string.voucher_choose_page_title);

        voucherListView = (ListView) findViewById(R.id.lv_voucher_choose);
        btnNotUseVoucher = (Button) findViewById(R.id.btn_not_use_voucher);
        // The presenter is also a View.OnClickListener, so it must already exist when onCreate
        // runs.
        btnNotUseVoucher.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        // Returns null as its page name.
        return null;
    }
}
