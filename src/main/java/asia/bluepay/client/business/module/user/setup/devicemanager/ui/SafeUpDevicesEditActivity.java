/*
 * Screen for renaming one device and saving the new name. onCreate takes the current name and the
 * device id from the launching intent and fills the edit field. The clear icon empties the field.
 * The action-bar save button checks editedName, stores it in the local cache under a key built
 * from the device id, and then sends it in a background request whose result goes to
 * DeviceNameUpdateObserver together with the loading dialog. start is the entry point and rejects
 * a null context or null extras.
 */
package asia.bluepay.client.business.module.user.setup.devicemanager.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.DeviceNameTextWatcher;
import unnamed.DeviceNameUpdateObserver;
import unnamed.MovieTicketUtils;
import unnamed.UserConfig;

public class SafeUpDevicesEditActivity extends BeamBaseActivity implements View.OnClickListener {
    public static final String sAF_PAGE_NAME = "page_safe_up_device_edit";
    /**
     * Prefix for the cached name. Save appends "_" and the device id, so id "42" gives the key
     * "config_current_device_name_42".
     */
    public static final String CONFIG_CURRENT_DEVICE_NAME = "config_current_device_name";
    public EditText nameEditText;
    public String deviceId;
    public ImageView clearButton;
    public String editedName;
    public boolean nameCleared;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_device_name:
                // Besides emptying the field, the handler hides the clear icon and records that
                // the user cleared the name.
                nameCleared = true;
                this.nameEditText.setText("");
                this.clearButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.safe_up_devices_edit_activity_layout);
        initActionBar();
        nameEditText = (EditText) findViewById(R.id.et_config_device_name);

        clearButton = (ImageView) findViewById(R.id.iv_clear_device_name);
        clearButton.setOnClickListener(this);
        nameEditText.addTextChangedListener(new DeviceNameTextWatcher(this));
        Intent intent=getIntent();
        String deviceName =intent.getStringExtra("safe_up_device_name");
        deviceId= intent.getStringExtra("safe_up_device_id");
        // The field is only prefilled and focused when the intent carries a non-empty name.
        // setSelection puts the cursor after the last character, so typing continues the existing
        // name.
        if (!TextUtils.isEmpty(deviceName)) {
            nameEditText.setText(deviceName);
            nameEditText.setFocusable(true);
            nameEditText.setFocusableInTouchMode(true);
            nameEditText.setSelection(nameEditText.getText().length());
        }
    }

    @Override
    public String getAFPageName() {
        return sAF_PAGE_NAME;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        setActionBarTitleRes(R.string.safe_setting);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        ActionBarView actionBarView = getActionBarView();
        actionBarView.setStyle(1);
        actionBarView.setRightButton(0,
                getResources().getString(R.string.safe_up_config_view_title_view_save),
                getResources().getColor(R.color.common_action_blue_text_color),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns without saving when ViewUtils.isFastClick() reports true. No
                        // analytics event or request is sent in that case.
                        if (ViewUtils.isFastClick()) {
                            return;
                        }
                        Analytics.getInstance().trackEvent(sAF_PAGE_NAME,"safe_up_edit_device_sace",null);
                        // Save checks editedName, not the EditText directly. A null or
                        // whitespace-only value such as "   " trims to "" and shows the
                        // empty-input tip.
                        if (editedName == null || TextUtils.isEmpty(editedName.trim())) {
                            ToastUtils.showRes(R.string.safe_up_config_input_empty_tip);
                            return;
                        }
                        // A name containing a character that nameGuard rejects gets the same
                        // empty-input tip, not a separate message.
                        if (nameGuard(editedName.trim())) {
                            ToastUtils.showRes(R.string.safe_up_config_input_empty_tip);
                            return;
                        }
                        String uid = UserConfig.getInstance().getUid();
                        String productId= deviceId;
                        // The trimmed text is only used for the checks. The untrimmed editedName
                        // is what gets cached and sent, so " Home " keeps its spaces.
                        String newAlias=editedName;
                        showLoading();
                        // The cache is written before the request is made, so the new name is
                        // stored locally whatever the server later answers.
                        CacheUtils.putString2(CONFIG_CURRENT_DEVICE_NAME +"_"+ productId, newAlias);
                        // The request runs on the computation scheduler and delivers its result on
                        // the main thread. The observer receives the loading dialog that
                        // showLoading just opened.
                        MovieTicketUtils.submitDeviceRegistration(uid,productId,"3","",newAlias,"","","").
                                subscribeOn(Schedulers.computation())
                                .observeOn(MainThreadScheduler.get())
                                .compose(bindToDestroyEvent())
                                .subscribe(new DeviceNameUpdateObserver(SafeUpDevicesEditActivity.this,getLoadingDialog()));
                    }
                });
    }

    /**
     * 名称中含有非法字符时返回 true
     */
    private boolean nameGuard(String name) {
        CharSequence s = name;
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (!(c == 0 ||
                    c == 9 ||
                    c == 0xa ||
                    c == 0xd ||
                    (c >= 0x20 && c <= 0xd7ff) ||
                    (c >= 0xe000 && c <= 0xfffd) ||
                    (c >= 0x10000 && c <= 0x10ffff))) {
                return true;
            }
        }
        return false;
    }
    public static void showMessageAndFinish(SafeUpDevicesEditActivity activity, String msg) {
        ToastUtils.showText(msg, 0);
        activity.finish();
    }

    /**
     * 启动SafeUpDevicesEditActivity
     */
    public static void start(@Nullable Context activity, @Nullable Bundle extras) {
        // Fails fast with IllegalArgumentException rather than starting the screen without a
        // context or without the name and id extras.
        if (activity == null) {
            throw new IllegalArgumentException("activity is null!!!");
        }

        if (extras == null) {
            throw new IllegalArgumentException("extras is null!!!");
        }

        Intent intent = new Intent(activity, SafeUpDevicesEditActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
