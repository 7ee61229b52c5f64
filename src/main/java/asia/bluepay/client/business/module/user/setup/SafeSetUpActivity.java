/*
 * Security settings screen with rows for the payment password, email, backup phone, a fingerprint
 * switch and a device list. The four plain rows send their clicks to the presenter paired by the
 * route annotation. The fingerprint row is shown only when the hardware is supported and the
 * cached switch value is "1". Tapping the device-list title toggles edit mode, advances
 * titleViewStatus and pushes it to the adapter. While alive, the activity is subscribed on
 * EventBus: a SafeUpdateEvent turns the switch on and posts a fingerprint operation to the
 * gateway.
 */
package asia.bluepay.client.business.module.user.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;
import asia.bluepay.client.business.module.user.setup.devicemanager.utils.SafeUpDevicesTitleViewStatus;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.CacheUtils;
import unnamed.FingerprintCheckedListener;
import unnamed.FingerprintManager;
import unnamed.FingerprintSwitchListener;
import unnamed.ModuleRoute;
import unnamed.MainThreadScheduler;
import unnamed.SafeSetUpFingerprintCallback;
import unnamed.SafeSetUpListener;
import unnamed.SafeUpDevicesAdapter;
import unnamed.SafeUpInfoObserver;
import unnamed.SafeUpdateEvent;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserApi;
import unnamed.UserConfig;

@ModuleRoute(SafeSetUpActivityPresenter.class)
@Route(path = "/app/setup/safe")
public class SafeSetUpActivity extends BeamBaseActivity<SafeSetUpActivityPresenter> {

    /**
     * Analytics page name, handed out through getAFPageName.
     */
    public static final String sAF_PAGE_NAME = "page_safe";


    /**
     * Starts at NOMAL and moves only through the title click handler, which copies each new value
     * into the adapter.
     */
    public SafeUpDevicesTitleViewStatus titleViewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_NOMAL;

    public ImageView emailBoundIcon;
    public TextView emailBoundText;
    public ImageView sparePhoneBoundIcon;
    public TextView sparePhoneBoundText;
    public TextView setPaymentPasswordText;
    public RelativeLayout editTitleLayout;
    public TextView editTitleText;
    public ListView safeUpListView;

    public ImageButton fingerprintSwitch;

    public SafeUpDevicesAdapter safeUpAdapter;

    /**
     * Starts true and flips on every title tap; true shows the edit label, false the done label.
     */
    public boolean editMode = true;

    @Override
    public String getAFPageName() {
        return sAF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_safe_set_up);
        setActionBarTitleRes(R.string.safe_setting);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        RelativeLayout rlSetPaymentPwd = findViewById(R.id.rl_set_pwd);
        RelativeLayout rlResetPaymentPwd = findViewById(R.id.rl_reset_pwd);
        RelativeLayout rlEmail = findViewById(R.id.rl_email);
        RelativeLayout rlSparePhone = findViewById(R.id.rl_spare_phone);
        emailBoundIcon = findViewById(R.id.iv_email_is_bound);
        emailBoundText = findViewById(R.id.tv_email_is_bound);
        sparePhoneBoundIcon = findViewById(R.id.iv_spare_phone_is_bound);
        sparePhoneBoundText = findViewById(R.id.tv_spare_phone_is_bound);
        setPaymentPasswordText = findViewById(R.id.tv_set_payment_password);
        // The label depends on whether a payment password already exists.
        if (UserConfig.getInstance().isPmtPwdExist()) {
            setPaymentPasswordText.setText(R.string.forget_pwd_retype_new_pwd);
        } else {
            setPaymentPasswordText.setText(R.string.set_payment_password);
        }
        // The presenter is the shared click listener for all four rows.
        rlSetPaymentPwd.setOnClickListener(getPresenter());
        rlResetPaymentPwd.setOnClickListener(getPresenter());
        rlEmail.setOnClickListener(getPresenter());
        rlSparePhone.setOnClickListener(getPresenter());


        RelativeLayout rlOpenFingerprint = (RelativeLayout) findViewById(R.id.rl_open_fingerprint);
        FingerprintAgreementView favFingerprint = (FingerprintAgreementView) findViewById(R.id.fav_safe_fingerprint_agree);
        favFingerprint.setOnClickAggrement(new SafeSetUpFingerprintCallback(this));

        fingerprintSwitch = (ImageButton) findViewById(R.id.switch_fingerprint);
        // The cache default is "2", so the row stays hidden unless the cached value is exactly "1"
        // and the hardware is supported.
        final boolean openFingerprintSupport = FingerprintManager.getInstance().isSupported()
                && "1".equals(CacheUtils.getString2(AppHelper.getFingerprintSwitchKey(), "2"));
        // When this is false, the row keeps its layout visibility and the switch gets no listener.
        if (openFingerprintSupport) {
            rlOpenFingerprint.setVisibility(View.VISIBLE);

            // The switch background shows the current enabled state.
            if (FingerprintManager.getInstance().isEnabled()) {
                fingerprintSwitch.setBackgroundResource(R.drawable.common_on_btn);
            } else {
                fingerprintSwitch.setBackgroundResource(R.drawable.common_off_btn);
            }

            fingerprintSwitch.setOnClickListener(new FingerprintSwitchListener(this, favFingerprint));

            favFingerprint.setOnCheckedChangeListener(new FingerprintCheckedListener(this, favFingerprint));
        }

        //设备认证列表的初始化
        ImageView titleViewIcon = findViewById(R.id.iv_safe_up_view_title_view_icon);
        TextView titleViewTip = findViewById(R.id.tv_safe_up_view_title_view_tip);
        editTitleLayout = findViewById(R.id.arl_safe_up_view_title_view_edit);
        editTitleText = findViewById(R.id.tv_safe_up_view_title_view_edit);
        safeUpListView = findViewById(R.id.lv_safe_up_item_list_view);
        safeUpAdapter = new SafeUpDevicesAdapter();
        safeUpListView.setAdapter(safeUpAdapter);
        // The adapter calls back into this activity through SafeSetUpListener.
        safeUpAdapter.listener = new SafeSetUpListener(this);
        // Taps trace as: first, editMode true→false and NOMAL→EDIT with the done label; second,
        // false→true and EDIT→DONE with the edit label; third, true→false and DONE→EDIT. NOMAL is
        // therefore only the initial state.
        editTitleLayout.setOnClickListener(view -> {
            editMode = !editMode;
            switch (titleViewStatus) {
                case TITLE_VIEW_STATUS_NOMAL: {
                    titleViewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_EDIT;
                }
                break;
                case TITLE_VIEW_STATUS_EDIT: {
                    titleViewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_DONE;
                }
                break;
                case TITLE_VIEW_STATUS_DONE: {
                    titleViewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_EDIT;
                }
                break;
                default:
                    break;
            }
            int editTitleResId = editMode ? R.string.safe_up_view_title_view_edit : R.string.safe_up_view_title_view_done;
            editTitleText.setText(editTitleResId);

            // The adapter reads viewStatus when redrawing, so it must be set before
            // notifyDataSetChanged.
            safeUpAdapter.viewStatus = titleViewStatus;
            safeUpAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so no events reach a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SafeUpdateEvent event) {
        // The switch shows on at once, before the request below completes.
        fingerprintSwitch.setBackgroundResource(R.drawable.common_on_btn);
        //后台执行api操作
        String imei = DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext()).imei;
        // The IMEI is sent twice, as imei and as AdvertisingID; the req fields go out empty.
        HashMap params = StringUtils.newParams("imei", imei);
        params.put("terminalId", DeviceInfoUtil.getTerminalId(AppContextHolder.getAppContext()));
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "2");
        params.put("AdvertisingID", imei);

        // Runs on the computation scheduler and delivers to SafeUpInfoObserver on the main thread;
        // bindToLifecycle ends the subscription with the activity's lifecycle.
        ServiceClientFactory.getGatewayService(UserApi.class)
                .postFingerprintOp(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(new SafeUpInfoObserver(this, null));
    }
}
