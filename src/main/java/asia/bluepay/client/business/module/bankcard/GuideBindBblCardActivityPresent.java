/*
 * Builds the BBL binding guide and shows BBL on a map near the user. setView fills the activity's
 * list with twelve numbered steps, whose text and images are looked up by resource name, plus a
 * header with the bank logo and an ATM button. Tapping that button requests location permissions,
 * and BblLocationPermissionObserver handles the result. openMapLocation turns a location into a
 * map view of BBL, or shows the failure dialog when it gets none. onDestroy clears the listener
 * registered with LocationHelper.
 */
package asia.bluepay.client.business.module.bankcard;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardHeaderEntity;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardStepEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig2;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.BblLocationPermissionObserver;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.GuideBindCardAdapter;
import unnamed.LanguageUtils;
import unnamed.LocationHelper;
import unnamed.UserConfig;

public class GuideBindBblCardActivityPresent extends BasePresenter<GuideBindBblCardActivity> {

    public GuideBindCardAdapter adapter;

    @Override
    public void setView(GuideBindBblCardActivity target) {
        view = (GuideBindBblCardActivity) target;

        List<GuideBindCardStepEntity> stepList = new ArrayList<>();

        // Language code "1" selects image names ending in _e. The step text uses the same string
        // name in every case.
        boolean isEn = "1".equals(LanguageUtils.getLanguage2(getContext()));

        // The loop count must match the resources. Step i uses name index i+1, so i=0 reads
        // guide_bind_bbl_card_1_step and guide_bind_bbl_card_1_step_img, or _img_e. getIdentifier
        // returns 0 for a missing name and getString(0) throws, so a missing step string crashes
        // setView. A missing image only yields id 0.
        for (int i = 0; i < 12; i++) {
            GuideBindCardStepEntity step = new GuideBindCardStepEntity();

            String stringNameKey = "guide_bind_bbl_card_" + (i + 1) + "_step";
            int stepResId = view.getResources().getIdentifier(stringNameKey, "string", view.getPackageName());
            step.setStepTitle(view.getString(stepResId));

            String drawableNameKey = "guide_bind_bbl_card_" + (i + 1) + "_step_img";
            if (isEn) {
                drawableNameKey += "_e";
            }
            step.setStepImgResId(view.getResources().getIdentifier(drawableNameKey, "drawable", view.getPackageName()));

            stepList.add(step);
        }

        GuideBindCardHeaderEntity headerEntity = new GuideBindCardHeaderEntity();
        // The header gets no description text; only the logo and the ATM button background are
        // set.
        headerEntity.setBankDesc(null);
        headerEntity.setBankIconResId(R.drawable.guide_bind_bbl_card_logo);
        headerEntity.setCheckAtmBtnBgResId(R.drawable.shape_guide_bind_bbl_card_atm_bg);

        // The click handler logs view_locate tagged bbl, then requests both coarse and fine
        // location. BblLocationPermissionObserver receives the permission result along with this
        // presenter.
        adapter = new GuideBindCardAdapter(view, stepList, headerEntity, v -> {
            Analytics.eventTracker().trackEvent(GuideBindBblCardActivity.AF_PAGE_NAME, "view_locate", new String[]{"bbl"});
            view.reqPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new BblLocationPermissionObserver(this));
        });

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

    public void openMapLocation(Location location) {
        // Hiding the loading state is posted to the UI thread, so this method can be called from a
        // background location callback.
        view.runOnUiThread(() -> hideLoadingState());
        if (location != null) {
            String geography = view.getResources().getString(R.string.BankNameBBL);
            // Builds a geo URI centred on the location, with zoom 20 and the bank name as the
            // search query. For example, latitude 13.7 and longitude 100.5 give
            // geo:13.7,100.5?z=20&q= followed by the name.
            String uri = "geo:" + location.getLatitude() + "," + location.getLongitude() + "?z=20&q=" + geography;
            Uri mapUri =
                    Uri.parse(
                            uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(mapUri);

            Intent chooser = Intent.createChooser(intent, view.getString(R.string.sf_my_tickets_choose_map));

            // Resolution is checked on the plain view intent, not on the chooser. The chooser is
            // shown only when an installed app handles the geo URI; otherwise the gateway map page
            // is opened.
            if (intent.resolveActivity(view.getPackageManager()) != null) {
                view.startActivity(chooser);
            } else {
                String baseUrl = AppConfig2.BASE_URL_GATEWAY + "/api/wallet/api/map";
                Map<String, Object> params = new HashMap<>();
                params.put("uid", UserConfig.getInstance().getUid());
                params.put("lat", location.getLatitude());
                params.put("lng", location.getLongitude());
                // Only the gateway URL gets the bank name URL-encoded. UTF-8 is always supported,
                // so the raw name is kept only if encoding ever fails.
                try {
                    geography = URLEncoder.encode(geography, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                params.put("geography", geography);

                // The uid, coordinates and encoded name are signed with the login token. The
                // result is appended straight after the map path, followed by &api=1.
                String query = CommonUtils.buildSignedQuery(params, false, UserConfig.Holder.INSTANCE.getLoginToken());

                mapUri = Uri.parse(baseUrl + query + "&api=1");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                view.startActivity(mapIntent);
            }
        } else {
            // With no location, the dialog that offers app settings is shown on the UI thread.
            view.runOnUiThread(this::showLocationFailedDialog);
        }
    }
}
