/*
 * Shows the authorization screen for an external app: it inflates the layout, holds the authorize
 * button, app name label and app icon, and sets the title bar. ShareBikeAuthCodeActivityPresenter
 * is attached by ModuleRoute, fills the name and icon from the launch params and handles the
 * button. These fields must be assigned before its setView reads them.
 */
package asia.bluepay.client.business.module.bike.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(ShareBikeAuthCodeActivityPresenter.class)
public class ShareBikeAuthCodeActivity extends BeamBaseActivity<ShareBikeAuthCodeActivityPresenter> {
    /**
     * Returned by getAFPageName; the presenter sends it as the page name of the confirm-login
     * analytics event.
     */
    public static final String AF_PAGE_NAME = "page_obike_authorization";
    public Button authButton;
    public TextView appNameView;
    public ImageView appIconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_auth_code);
        LinearLayout systemEmpty = findViewById(R.id.ll_info_system_empty_view);
        authButton = findViewById(R.id.share_bike_auth_obike_button);
        appNameView = findViewById(R.id.share_bike_auth_name);
        appIconView = findViewById(R.id.share_bike_auth_icon);
        setActionBarTitleRes(R.string.share_bike_Authorization_name);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
