/*
 * Hosts the place-search screen. It inflates the layout, sets the title, and connects the search
 * box's text changes and the result list's item taps to the presenter bound through ModuleRoute.
 * The searching and the return of the chosen place happen in that presenter. The list and search
 * views are public fields so that the presenter can reach them directly.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.SFSearchView;

import unnamed.ModuleRoute;
import unnamed.SearchCancelClickListener;

@ModuleRoute(SkootarMapSearchActivityPresenter.class)
public class SkootarMapSearchActivity extends BeamBaseActivity<SkootarMapSearchActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sktsearch";

    public SFSearchView searchView;
    public ListView searchResultList, historyList;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useDefaultStatusBar = false;
        setContentView(R.layout.activity_skootar_search);

        setActionBarTitleRes(R.string.skootar_search);

        // The presenter casts its view to this activity and reads these fields, so they must be
        // assigned in onCreate.
        searchView = findViewById(R.id.sv_skootar_search_location);
        searchResultList = findViewById(R.id.lv_skootar_search);
        historyList = findViewById(R.id.lv_skootar_history);
        TextView noDataView = findViewById(R.id.tv_skootar_search_no_data);

        // The same presenter instance handles both text changes and list taps.
        searchView.setOnSearchChanged(getPresenter());
        searchView.setOnClickCancelListener(new SearchCancelClickListener(this));
        searchResultList.setOnItemClickListener(getPresenter());
    }
}
