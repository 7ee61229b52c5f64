/*
 * Builds the settings screen: it lays out the rows, makes the SetUpPresenter the click listener
 * for every tappable row, and keeps the daily-limit text, limit red point and new-version flag as
 * public fields that the presenter fills in later. When the session reports an invalid login, the
 * account-only rows are hidden and the logout label changes.
 */
package asia.bluepay.client.business.module.user.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;
import unnamed.UpdateManager;
import unnamed.UserSession;

/**
 * ModuleRoute names the presenter class, and Route registers the page under /wallet/settings for
 * path-based navigation.
 */
@ModuleRoute(SetUpPresenter.class)
@Route(path = "/wallet/settings")
public class SetUpActivity extends BeamBaseActivity<SetUpPresenter> {

    public static final String AF_PAGE_NAME = "page_setup";

    /**
     * Filled by SetUpPresenter from the intent extra, the cache, a fetched value or the resource
     * default.
     */
    public TextView payLimitDaily;

    /**
     * Shown or hidden by SetUpPresenter.onResume depending on a per-user cache key.
     */
    public ImageView payLimitRedPoint;
    public TextView newVersionFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        setActionBarTitleRes(R.string.set_up_page_title);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        RelativeLayout safeSet = (RelativeLayout) findViewById(R.id.rl_safe_set);
        RelativeLayout language = (RelativeLayout) findViewById(R.id.rl_select_language);
        RelativeLayout payLimit = (RelativeLayout) findViewById(R.id.pay_limit);
        RelativeLayout logOut = (RelativeLayout) findViewById(R.id.rl_log_out);
        RelativeLayout changePhone = (RelativeLayout) findViewById(R.id.rl_change_phone);
        RelativeLayout enterGiftCode = (RelativeLayout) findViewById(R.id.rl_enter_gift_code);
        TextView logoutTx = (TextView) findViewById(R.id.tv_set_up_logout);

        safeSet.setOnClickListener(getPresenter());

        payLimitDaily = (TextView) payLimit.findViewById(R.id.pay_limit_daily);

        language.setOnClickListener(getPresenter());
        logOut.setOnClickListener(getPresenter());
        payLimit.setOnClickListener(getPresenter());
        changePhone.setOnClickListener(getPresenter());
        enterGiftCode.setOnClickListener(getPresenter());
        findViewById(R.id.ctl_net_diagnosis).setOnClickListener(getPresenter());
        payLimitRedPoint = (ImageView) findViewById(R.id.pay_limit_red_point);
        newVersionFlag = (TextView) findViewById(R.id.iv_new_version_flag);
        // Set only here, so the flag reflects the force-update state at the time the page was
        // created.
        newVersionFlag.setVisibility(UpdateManager.getInstance().hasForceUpdateFlag() ? View.VISIBLE : View.GONE);
        RelativeLayout checkNewVersion = (RelativeLayout) findViewById(R.id.rl_detect_new_version);
        checkNewVersion.setOnClickListener(getPresenter());

        // The safety, daily-limit, change-phone and gift-code rows are hidden; the last two are
        // also disabled, and the logout label switches to the tourist text.
        if (UserSession.getInstance().isLoginInvalid()) {
            //no login in unverified
            safeSet.setVisibility(View.GONE);
            payLimit.setVisibility(View.GONE);
            changePhone.setVisibility(View.GONE);
            changePhone.setEnabled(false);
            enterGiftCode.setVisibility(View.GONE);
            enterGiftCode.setEnabled(false);

            logoutTx.setText(R.string.tourist_logout);
        }

    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
