/*
 * Lists the vouchers a user can pick: it inflates the layout, sets the title and exposes the list
 * and the not-use button for SFVoucherChoosePresenter, which fills the list in setView and handles
 * both item taps and the button.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

/**
 * @name 优惠券选择界面
 */
@ModuleRoute(SFVoucherChoosePresenter.class)
public class SFVoucherChooseActivity extends BeamBaseActivity<SFVoucherChoosePresenter> {
    public ListView voucherList;
    public Button notUseButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_choose);
        setActionBarTitleRes(R.string.voucher_choose_page_title);
        voucherList = findViewById(R.id.lv_voucher_choose);
        notUseButton = findViewById(R.id.btn_not_use_voucher);
        // The presenter checks the view id in onClick, so only this button's id leads to an
        // action.
        notUseButton.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
