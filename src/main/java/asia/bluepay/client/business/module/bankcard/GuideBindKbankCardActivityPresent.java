/*
 * Builds the KBANK binding guide: ten numbered steps loaded by resource name, with _e image
 * variants for language code "1", and a header with the bank logo and ATM button. The locate tap
 * goes to BindKbankLocationListener, which is given this presenter. The two dialog methods send
 * the user to app settings or to the system location settings. onDestroy clears the listener
 * registered with LocationHelper.
 */
package asia.bluepay.client.business.module.bankcard;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardHeaderEntity;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardStepEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BindKbankLocationListener;
import unnamed.ConfirmDialog;
import unnamed.GuideBindCardAdapter;
import unnamed.LanguageUtils;
import unnamed.LocationHelper;

public class GuideBindKbankCardActivityPresent extends BasePresenter<GuideBindKbankCardActivity> {

    public GuideBindCardAdapter adapter;

    @Override
    public void setView(GuideBindKbankCardActivity target) {
        view = (GuideBindKbankCardActivity) target;

        List<GuideBindCardStepEntity> stepList = new ArrayList<>();

        boolean isEn = "1".equals(LanguageUtils.getLanguage2(getContext()));

        // As in the BBL guide, the count must match the resources. For example, i=9 reads
        // guide_bind_kbank_card_10_step, and a missing string name gives id 0, which getString
        // rejects with an exception.
        for (int i = 0; i < 10; i++) {
            GuideBindCardStepEntity step = new GuideBindCardStepEntity();

            String stringNameKey = "guide_bind_kbank_card_" + (i + 1) + "_step";
            int stepResId = view.getResources().getIdentifier(stringNameKey, "string", view.getPackageName());
            step.setStepTitle(view.getString(stepResId));

            String drawableNameKey = "guide_bind_kbank_card_" + (i + 1) + "_step_img";
            if (isEn) {
                drawableNameKey += "_e";
            }
            step.setStepImgResId(view.getResources().getIdentifier(drawableNameKey, "drawable", view.getPackageName()));

            stepList.add(step);
        }

        GuideBindCardHeaderEntity headerEntity = new GuideBindCardHeaderEntity();
        headerEntity.setBankDesc(null);
        headerEntity.setBankIconResId(R.drawable.add_kbank_card_logo);
        headerEntity.setCheckAtmBtnBgResId(R.drawable.shape_guide_bind_kbank_card_atm_bg);

        // Unlike the BBL guide, the locate tap is handed to a listener object rather than an
        // inline lambda, and no view_locate event is tracked here.
        adapter = new GuideBindCardAdapter(view, stepList, headerEntity, new BindKbankLocationListener(this));

        view.listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Passing null clears the LocationHelper listener on the application context when this
        // screen goes away.
        LocationHelper.setLocationListener(getContext().getApplicationContext(), null);
    }

    /**
     * Offers the app's settings page, where location permission can be granted. The close button
     * has no listener.
     */
    public void showLocationFailedDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(view);
        builder.setTitle(R.string.permission_location_failed_title);
        builder.setMessage(R.string.permission_location_failed_content);
        builder.setPositiveButton(R.string.permission_location_failed_btn_settings, (dialog, which) -> AppHelper.openAppSettings(view));
        builder.setNegativeButton(R.string.permission_location_failed_btn_closed, null);
        builder.create();
    }

    /**
     * Location permission is granted but location services are off: offers the system location
     * settings.
     */
    public void showLocationDisabledTip() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(view);
        builder.setMessage(R.string.not_open_location);
        // The system settings intent is started through startActivitySafely, the same helper the
        // call-center link uses.
        builder.setPositiveButton(R.string.permission_location_failed_btn_settings, (dialog, which) ->
                AppHelper.startActivitySafely(view, new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        builder.setNegativeButton(R.string.permission_location_failed_btn_closed, null);
        builder.create();
    }
}
