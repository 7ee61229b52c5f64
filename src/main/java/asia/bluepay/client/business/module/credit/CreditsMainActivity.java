/*
 * Screen for the credits menu. onCreate sets the status bar colour, sets the layout and title,
 * finds the ListView and makes the presenter its item click listener. The presenter fills the list
 * with its adapter through the public listView field.
 */
package asia.bluepay.client.business.module.credit;

import android.os.Bundle;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@Route(path = "/wallet/credit")
@ModuleRoute(CreditsMainActivityPresenter.class)
public class CreditsMainActivity extends BeamBaseActivity<CreditsMainActivityPresenter> {

    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));

        // Must come before findViewById, which would otherwise find no credists_list view.
        setContentView(R.layout.activity_credits_list);
        getActionBarView().setStyle(1);
        setActionBarTitle(R.string.credits_main_title);
        // The presenter's bindView calls setAdapter on this field, so it has to be set before
        // bindView runs.
        listView = (ListView) findViewById(R.id.credists_list);
        listView.setOnItemClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
