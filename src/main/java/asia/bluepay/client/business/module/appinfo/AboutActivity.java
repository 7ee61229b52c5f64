/*
 * Shows the app's about screen: onCreate inflates the layout, sets this activity as the click
 * listener of five tappable rows and fills in the version label, and onClick routes each tap by
 * view id. A tap either starts a dial or view intent, opens FaqActivity through AppEvent, or
 * navigates through ARouter to the "/web/WebActivity" route with a title and a URL from WebLinks.
 * The app icon gets its own VersionTapListener, which is handed the build-time view that onCreate
 * hides.
 */
package asia.bluepay.client.business.module.appinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.router.AppEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.VersionTapListener;
import unnamed.WebLinks;

@Route(path = "/wallet/about")
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public TextView appVersionText;
    public int clickCount;
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.about_call_center_area :
                // The analytics event is logged before dialing. The number comes from a string
                // resource and gets a "tel:" prefix, so ACTION_DIAL opens the dialer with the
                // number filled in rather than placing the call.
                Analytics.getInstance().logEvent("page_about", "view_call_center", null);
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse(StringUtils.builder("tel:").append(getString(R.string.about_call_center_num)).toString());
                intent.setData(data);
                AppHelper.startActivitySafely(this, intent);
                break;
            case R.id.about_facebook_area :
                // The page address is read from a string resource, not from WebLinks, and is
                // opened with a plain ACTION_VIEW intent.
                String url = this.getString(R.string.about_fb_url);
                Intent viewIntent = new Intent();
                viewIntent.setAction(Intent.ACTION_VIEW);
                Uri pageUri = Uri.parse(url);
                viewIntent.setData(pageUri);
                startActivity(viewIntent);
                break;
            case R.id.about_faq_area :
                AppEvent.navigate(this, FaqActivity.class);
                break;
            case R.id.about_privacy_area :
                String webUrl = WebLinks.USER_PRIVACY_POLICY_URL;
                // The web route gets the title under "pageTitle" and the address under "url_key",
                // with FLAG_ACTIVITY_NEW_TASK set. The terms branch below follows the same shape
                // with a different title and URL.
                ARouter.getInstance().build("/web/WebActivity").withString("pageTitle", getString(R.string.privacy_title)).withString("url_key", webUrl).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            case R.id.about_terms_area :
                String webUrl2 = WebLinks.USER_TERM_OF_SERVICE_URL;
                ARouter.getInstance().build("/web/WebActivity").withString("pageTitle", getString(R.string.about_term)).withString("url_key", webUrl2).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setActionBarTitleRes(R.string.about_title);
        appVersionText = findViewById(R.id.app_version);
        RelativeLayout faqArea = findViewById(R.id.about_faq_area);
        RelativeLayout facebookArea = findViewById(R.id.about_facebook_area);
        RelativeLayout callCenterArea = findViewById(R.id.about_call_center_area);
        RelativeLayout termsArea = findViewById(R.id.about_terms_area);
        RelativeLayout privacyArea = findViewById(R.id.about_privacy_area);
        faqArea.setOnClickListener(this);
        facebookArea.setOnClickListener(this);
        privacyArea.setOnClickListener(this);
        callCenterArea.setOnClickListener(this);
        termsArea.setOnClickListener(this);
        TextView buildTimeView = findViewById(R.id.build_time);
        // The label is filled but set to GONE, so it takes no layout space. The same view is then
        // passed to the icon's VersionTapListener.
        buildTimeView.setText("BuildTime:  2021-08-27 17:26:20");
        buildTimeView.setVisibility(View.GONE);
        View icon = findViewById(R.id.app_icon);
        icon.setOnClickListener(new VersionTapListener(this, buildTimeView));

        // Despite its name, this holds versionName, the user-facing version string, not the
        // integer versionCode. If the package lookup throws, "1.0.0" is shown instead.
        String versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = "1.0.0";
        }
        // about_version is a format string. For example, a versionName of "2.3.1" fills its
        // placeholder to give the final label text.
        String fullVersion = String.format(getString(R.string.about_version), versionCode);
        appVersionText.setText(fullVersion);
    }

    @Override
    public String getAFPageName() {
        // This is the same page name used in the call-center analytics event.
        return "page_about";
    }
}
