/*
 * Backs the authorization screen. setView records that the screen was opened, reads the app id,
 * name and icon id that ShareBikeActivityPresenter passes as params, and fills the view. Pressing
 * the authorize button tracks the tap and checks login. On API 18 or later it then requests an
 * auth code for that app id and hands the result to ShareBikeAuthCallback.
 */
package asia.bluepay.client.business.module.bike.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import unnamed.AppSchedulers;
import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.MainThreadScheduler;
import unnamed.ShareBikeAuthCallback;

public class ShareBikeAuthCodeActivityPresenter extends BasePresenter<ShareBikeAuthCodeActivity> implements View.OnClickListener {
    public String appId = null;
    public String appName = null;
    public String appIconRes = null;

    @Override
    public void onDestroy() {

    }

    @Override
    public void setView(@NonNull ShareBikeAuthCodeActivity view) {
        this.view = (ShareBikeAuthCodeActivity) view;
        // The flag is set whenever the screen opens, even if the user leaves without authorizing,
        // so ShareBikeActivityPresenter requests the code directly on later taps.
        CacheUtils.putBoolean("home_extern_app_auth_code_obike", true);
        ((ShareBikeAuthCodeActivity) this.view).authButton.setOnClickListener(this);
        // Each param is read only if present, and a missing one stays null; setText(null) then
        // shows an empty name.
        if (((ShareBikeAuthCodeActivity) this.view).getParamList().containsKey("home_extern_app_id"))
            appId = (String) ((ShareBikeAuthCodeActivity) this.view).getParamList().get("home_extern_app_id");
        if (((ShareBikeAuthCodeActivity) this.view).getParamList().containsKey("home_extern_app_name"))
            appName = (String) ((ShareBikeAuthCodeActivity) this.view).getParamList().get("home_extern_app_name");
        ((ShareBikeAuthCodeActivity) this.view).appNameView.setText(appName);
        if (((ShareBikeAuthCodeActivity) this.view).getParamList().containsKey("home_extern_app_icon"))
            appIconRes = (String) ((ShareBikeAuthCodeActivity) this.view).getParamList().get("home_extern_app_icon");
        int resId = 0;
        try {
            // The icon param is a drawable id in decimal text, so "123" parses to 123. Empty text
            // or a parse failure leaves resId at 0, and 0 skips setting the image.
            resId = TextUtils.isEmpty(appIconRes) ? 0 : Integer.parseInt(appIconRes);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (resId != 0)
            ((ShareBikeAuthCodeActivity) this.view).appIconView.setImageResource(resId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_bike_auth_obike_button:
                Analytics.getTracker().trackEvent(((ShareBikeAuthCodeActivity) this.view).getAFPageName(), "view_tobike_confirm_login", null);
                final String id = this.appId;

                // As in ShareBikeActivityPresenter, the tap is tracked before the login check, and
                // a false checkLogin ends the click.
                if (!Analytics.getLoginGuard().checkLogin()) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= 18) {
                    try {
                        showLoadingState(true);
                        // Runs on the computation scheduler, delivers on the main thread and ends
                        // with the activity lifecycle. ShareBikeAuthCallback receives this
                        // presenter and the loading dialog.
                        ApiFactory.INSTANCE.authApi.getAuthCode(id)
                                .subscribeOn(AppSchedulers.computationScheduler)
                                .observeOn(MainThreadScheduler.get())
                                .compose(((ShareBikeAuthCodeActivity) this.view).bindToLifecycle())
                                .subscribe(new ShareBikeAuthCallback(ShareBikeAuthCodeActivityPresenter.this, ((ShareBikeAuthCodeActivity) this.view).getLoadingDialog()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below API 18 only this toast is shown.
                    Toast.makeText(((ShareBikeAuthCodeActivity) this.view), "not support", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
