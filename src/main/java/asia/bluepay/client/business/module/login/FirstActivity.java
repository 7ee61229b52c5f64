/*
 * Runs the splash screen: it may show an advert image with a count-down, and it leaves for the
 * main screen, login or privacy screen once the presenter decides. On a fresh task root it first
 * requests permissions. Once the result arrives, it starts the count-down and refreshes the
 * presenter on a computation thread. Otherwise it calls init on the presenter directly. When the
 * count-down ends, init is called at once if this screen is on top, or deferred to onResume
 * through jumpPending. Every jump stops the count-down first, so a later tick cannot trigger init
 * again after the screen has gone.
 */
package asia.bluepay.client.business.module.login;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.CountDownView;
import asia.bluepay.client.business.module.privacy.PrivacyActivity;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.common.function.advert.bean.AdEntity;
import asia.bluepay.wallet.main.MainActivity;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DataCallback;
import unnamed.BlueLog;
import unnamed.CountDownViewTimer;
import unnamed.FirstPresenter;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.PageRouter;
import unnamed.PermissionCallback2;
import unnamed.SplashPresenter;
import unnamed.SplashView;
import unnamed.ThrowingFunction;
import unnamed.Schedulers;

public class FirstActivity extends BaseMvpActivity implements SplashView, View.OnClickListener, CountDownView.CountDownListener {

    /**
     * Page key passed to every tracking call made from this screen.
     */
    public static final String PAGE_NAME = "page_ad";
    /**
     * Set only when the count-down ends while another screen covers this one; onResume reads it to
     * resume the flow.
     */
    public boolean jumpPending = false;
    public AdEntity adEntity;
    public ImageView adImageView;
    public CountDownView countDownView;

    @Override
    public int getLayoutId() {
        return R.layout.first_activity;
    }

    /**
     * Every presenter use below casts to SplashPresenter, so the returned object must be one or
     * those casts throw ClassCastException.
     */
    @Override
    public DataCallback createPresenter() {
        return new FirstPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both base-class flags are assigned before super.onCreate so they already hold these
        // values during the base creation.
        wrapInBaseLayout = false;
        transparentStatusBar = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        adImageView = findViewById(R.id.iv_ad);
        countDownView = findViewById(R.id.count_down_splash);
        // The ad image and the count-down view share this activity as click listener; onClick
        // tells them apart by view id.
        adImageView.setOnClickListener(this);
        countDownView.setCountDownTimerListener(this);
        countDownView.setOnClickListener(this);
        ((SplashPresenter) presenter).handleIntent(getIntent());
        ((SplashPresenter) presenter).attachActivity(this);

        ((SplashPresenter) presenter).dismissLoading();

        // Only a task-root launch asks for permissions and starts the count-down; when another
        // activity sits below, the presenter's init is called without waiting.
        if (isTaskRoot()) {
            BlueLog.debug("FirstActivity", "reqPermission");
            String[] permissions;
            // On Android 10 and later READ_PHONE_STATE is left out of the request, so only the two
            // storage permissions are asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            }
            // The permission flag is passed through unchanged, so the count-down starts and
            // refresh runs whether or not the permissions were granted.
            reqPermissions(permissions)
                    .flatMap((ThrowingFunction<Boolean, Observable2<Boolean>>) b -> {
                        // Runs before the switch to the computation scheduler, so the count-down
                        // starts on whichever thread the permission result arrives on.
                        countDownStart();
                        return Observable2.just(b);
                    })
                    .observeOn(Schedulers.computation())
                    .flatMap((ThrowingFunction<Boolean, Observable2<Boolean>>) b -> {
                        // Checked because this step runs on a background thread after the
                        // permission result, where the presenter might already be gone.
                        if (presenter != null) {
                            ((SplashPresenter) presenter).refresh();
                        }
                        return Observable2.just(b);
                    })
                    .compose(bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new PermissionCallback2(this));
        } else {
            ((SplashPresenter) presenter).init();
        }
    }

    /**
     * Reads login state from the app service each time rather than caching it.
     */
    public final boolean isLoggedIn() {
        return Analytics.getAppService().isLoggedIn();
    }

    @Override
    public void jumpToMain() {
        // Stopping first keeps onFinishCount from firing and calling init again after this screen
        // has left.
        countDownStop();

        // A caller not logged in only closes the splash; a logged-in caller gets MainActivity with
        // this screen's intent extras copied over.
        if (!isLoggedIn()) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void jumpToLogin() {
        countDownStop();

        // Already logged in means no login screen is opened; the splash just closes.
        if (isLoggedIn()) {
            finish();
        } else {
            Analytics.getAppService().toLogin();
            finish();
        }
    }

    @Override
    public void jumpToPrivacy() {
        countDownStop();

        startActivity(new Intent(this, PrivacyActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up a count-down that ended while this screen was covered, for example by a page
        // opened from the ad.
        if (jumpPending) {
            ((SplashPresenter) presenter).init();
        }
    }

    @Override
    public void showAdView(AdEntity entity) {
        adEntity = entity;
        adImageView.setVisibility(View.VISIBLE);
        // With no picture link the image view is still made visible but nothing is loaded into it.
        if (!TextUtils.isEmpty(adEntity.getPicUrl())) {
            AppHelper.loadImageWithTransforms(this, adImageView, adEntity.getPicUrl(), null, null);
        }
    }

    @Override
    public void onStartCount() {

    }

    @Override
    public void onFinishCount() {
        // leave right away only when this screen is on top; otherwise wait for onResume
        if (ActivityTracker.Holder.INSTANCE.getCurrentActivity() == this) {
            ((SplashPresenter) presenter).init();
        } else {
            jumpPending = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The fade transition is applied on every finish, including each of the three jumps.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the ad image, in practice the count-down view, is treated as skip.
        if (v.getId() == R.id.iv_ad) {
            jumpAd();
        } else {
            Analytics.getTracker().track(PAGE_NAME, "view_skip", null);
            ((SplashPresenter) presenter).init();
        }
    }

    /**
     * ad page jump
     */
    public void jumpAd() {
        // Ad clicks are ignored while the presenter reports it is not active.
        if (!((SplashPresenter) presenter).isActive()) {
            return;
        }
        // The tracked label stays jump_no unless the jump type is "5". In that case it becomes
        // jump_html even when the link is empty and nothing is opened.
        String jumpType = "jump_no";
        if (adEntity != null && "5".equals(adEntity.getJumpType())) {
            jumpType = "jump_html";
            if (!TextUtils.isEmpty(adEntity.getUrl())) {
                // The count-down is stopped before routing, so onFinishCount will not fire while
                // the ad page is shown.
                countDownStop();
                PageRouter.route(this, adEntity.getUrl());
            }
        }
        Analytics.getTracker().track(PAGE_NAME, "view_splash_ad", new String[]{jumpType});
    }

    public void countDownStart() {
        CountDownView view = countDownView;
        if (view != null) {
            // The listener is this activity, registered in initView; its onStartCount does
            // nothing.
            CountDownView.CountDownListener listener = view.countDownListener;
            if (listener != null) {
                listener.onStartCount();
            }
            // The timer is created once and reused across calls.
            if (view.countDownTimer == null) {
                view.countDownTimer = new CountDownViewTimer(view, 3600L, 36L);
            }
            // Cancelling before start restarts the run from the beginning, so a repeated call
            // never leaves two runs going.
            view.countDownTimer.cancel();
            view.countDownTimer.start();
        }
    }

    /**
     * Does nothing when the view or its timer does not exist yet, so the jump methods can call it
     * at any point.
     */
    public void countDownStop() {
        CountDownView view = countDownView;
        if (view != null) {
            CountDownTimer timer = view.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
