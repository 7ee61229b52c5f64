/*
 * Sets up the transfer home screen: inflates its layout, sets the title, a white status bar and
 * action bar style 1, and looks up the transfer list. Its presenter is bound through the
 * ModuleRoute annotation.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Bundle;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(TransferMainActivityPresenter.class)
public class TransferMainActivity extends BeamBaseActivity<TransferMainActivityPresenter>{

    /**
     * Public so code outside the activity can fill or read the list view.
     */
    public ListView transferList;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_main);
        setActionBarTitleRes(R.string.transfer_main_title);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));

        getActionBarView().setStyle(1);

        transferList = findViewById(R.id.transfer_list);
    }

    @Override
    public String getAFPageName () {
        return null;
    }
}
