/*
 * Handles the result of a location request for the bank card guide screen by first hiding the
 * loading state. With a location, it tries to open a map app through a chooser, passing the
 * position and a localized bank name. If no app can handle that, it opens a signed gateway map
 * page instead. With no location, it shows the failure dialog.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.GuideBindKbankCardActivityPresent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class KbankMapLocationCallback implements LocationHelper.LocationCallback2 {
    public final GuideBindKbankCardActivityPresent presenter;

    public KbankMapLocationCallback(GuideBindKbankCardActivityPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationResult(Location location) {
        // Posted to the UI thread because the presenter's view is touched; this runs for both
        // outcomes.
        this.presenter.view.runOnUiThread(() -> this.presenter.hideLoadingState());
        if (location != null) {
            String bankName = this.presenter.view.getResources()
                    .getString(R.string.map_locate_k_bank);
            Uri uri = Uri.parse(StringUtils.newBuilder("").append(location.getLatitude()).append(",").append(location.getLongitude())
                    .append("").append(bankName).toString());
            Intent intentMap = new Intent("android.intent.action.VIEW");
            intentMap.setData(uri);
            Intent chooser = Intent.createChooser(intentMap, this.presenter.view.getString(R.string.sf_my_tickets_choose_map));
            // The plain intent is checked, since the chooser that wraps it resolves even when no
            // map app is installed.
            if (intentMap.resolveActivity(this.presenter.view.getPackageManager()) != null) {
                this.presenter.view.startActivity(chooser);
                return;
            }
            String requrl = StringUtils.join(new StringBuilder(), AppConfig2.BASE_URL_GATEWAY, "/api/wallet/api/map");
            HashMap map = StringUtils.mapOfPair("uid", UserSession.getInstance().getUid());
            map.put("lat", location.getLatitude());
            map.put("lng", location.getLongitude());
            try {
                // If encoding fails, the bank name is sent unencoded.
                bankName = URLEncoder.encode(bankName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            map.put("geography", bankName);
            // The uid, coordinates and encoded name are signed with the login token, and api=1 is
            // appended after the signed query.
            String url = requrl + StringUtils.concat(CommonUtils.buildSignedQuery(map, false, UserSession.Holder.INSTANCE.getLoginToken()), "&api=1");
            Intent innerBrowserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.presenter.view.startActivity(innerBrowserIntent);
            return;
        }
        GuideBindKbankCardActivityPresent present = this.presenter;
        present.view.runOnUiThread(() -> present.showLocationFailedDialog());
    }
}
