/*
 * Shows a fixed network-disconnected screen with a white status bar, the network-error layout,
 * action bar style 1 and a title from resources. It reports itself under the page name
 * "page_network_info".
 */
package asia.bluepay.client.business.module.appinfo;

import android.os.Bundle;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

public class NetworkErrorActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_network_error);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.permission_network_disconnect);
    }

    @Override
    public String getAFPageName() {
        return "page_network_info";
    }
}
