/*
 * Lays out the daily pay limit screen and hands its behaviour to PayLimitSetActivityPresenter,
 * which reads the three public views assigned in onCreate, so they must be set before the
 * presenter uses them.
 */
package asia.bluepay.client.business.module.user.dailylimit;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;
import unnamed.PayLimitClickListener;
import unnamed.PayLimitSetClickListener;

@ModuleRoute(PayLimitSetActivityPresenter.class)
public class PayLimitSetActivity extends BeamBaseActivity<PayLimitSetActivityPresenter> {
    public TextView currentLimitView;
    public ImageView changeLimitButton;
    public GridView limitGrid;

    public static final String AF_PAGE_NAME = "page_daylimit_set";

    @Override
    public void onBackPressed() {
        // Super is not called; the presenter either leaves through goToSetUp or asks the user to
        // confirm dropping an unsaved limit.
        getPresenter().handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_limit_set);
        currentLimitView = (TextView) findViewById(R.id.current_pay_limit);
        changeLimitButton = (ImageView) findViewById(R.id.change_current_pay_limit);
        limitGrid = (GridView) findViewById(R.id.choose_pay_limit_gridview);

        // Adds a save text button at action bar index 0 with one listener, then the next call sets
        // a listener on that same index.
        getActionBarView().addTextButton(0, R.string.pay_limit_set_save, new PayLimitClickListener(this));
        getActionBarView().setButtonClickListener(0, new PayLimitSetClickListener(this));

        setActionBarTitleRes(R.string.pay_limit_title);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
