/*
 * Handles location results for the shared-bike screen of ShareBikeActivityPresenter. With no
 * location it shows the no-bike view, a no-location label and a dialog whose OK opens the system
 * location settings. With a location it reverse-geocodes a locality label into presenter.appId,
 * then queries nearby bikes and passes the reply to ShareBikeCallback. presenter.view is cast to
 * ShareBikeActivity throughout, so it must be that activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivity;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivityPresenter;

import java.io.IOException;
import java.util.List;

public class ShareBikeLocationCallback implements LocationCallback2 {
    public final ShareBikeActivityPresenter presenter;

    public ShareBikeLocationCallback(ShareBikeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationUnavailable() {
        try {
            // Loading is hidden first and the UI work goes to the UI thread. The catch sees errors
            // from the block itself only when already on the UI thread, since runOnUiThread then
            // runs it at once.
            presenter.hideLoadingState();
            ((ShareBikeActivity) presenter.view).runOnUiThread(() -> {
                ((ShareBikeActivity) presenter.view).noBikeView.setVisibility(View.VISIBLE);
                ((ShareBikeActivity) presenter.view).localPosView
                        .setText(StringUtils.builder(" ")
                                .append(((ShareBikeActivity) presenter.view).getResources().getString(R.string.share_bike_no_local))
                                .toString());
                Context context = (Context) presenter.view;
                ConfirmDialog.Params params = new ConfirmDialog.Params(null);
                params.context = context;
                params.message = params.context.getResources().getString(R.string.not_open_location);
                DialogInterface.OnClickListener listener = (dialog1, which) -> {
                    //跳转到系统位置设置界面
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ((ShareBikeActivity) presenter.view).startActivity(intent);
                };
                params.positiveText = params.context.getResources().getString(R.string.ok);
                params.positiveListener = listener;
                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                dialog.setCancelable(params.cancelable);
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                dialog.setOnCancelListener(params.onCancelListener);
                dialog.setOnDismissListener(params.onDismissListener);
                DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
                if (onKeyListener != null) {
                    dialog.setOnKeyListener(onKeyListener);
                }
                dialog.params = params;
                dialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationResolved(Location location, String lan, String lon) {
        double d_lan;
        double d_lon;
        // A null location falls back to 0, 0, which still goes to the geocoder.
        if (null != location) {
            d_lan = location.getLatitude();
            d_lon = location.getLongitude();
        } else {
            System.out.println("无法获取地理信息");
            d_lan = 0.0;
            d_lon = 0.0;
        }

        // At most one address is asked for; an IOException leaves the list null, so the address
        // stays empty.
        List<Address> addLst = null;
        try {
            addLst = ShareBikeActivityPresenter.geocoder.getFromLocation(d_lan, d_lon, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String address = "";
        // With one address whose locality is X, address becomes "X," here.
        if (null != addLst && addLst.size() > 0) {
            for (int i = 0; i < addLst.size(); i++) {
                Address ad = addLst.get(i);
                if (null == ad.getLocality()) {
                    continue;
                }
                // Each locality ends with a separator; the last one is cut off below.
                address = StringUtils.builder(address)
                        .append(ad.getLocality())
                        .append(",")
                        .toString();
            }
        }
        if (address.length() != 0) {
            address = StringUtils.substringByOffset(address, -1, 0);
        }

        // When no locality is found, presenter.appId keeps its previous value, so the label keeps
        // the last known name (or its first text while none is known).
        if (null != address && address.length() != 0) {
            presenter.appId = address;
        }
        TextView localPosView = ((ShareBikeActivity) presenter.view).localPosView;
        // The label shows a space followed by presenter.appId, and is left alone while appId is
        // still null.
        if (null != presenter.appId) {
            StringUtils.appendAndSetText(StringUtils.builder(" "), presenter.appId, localPosView);
        }
        // do query bikes
        try {
            // The query uses the lan and lon strings passed in, not the coordinates read from
            // location. It runs on the io scheduler, delivers on the main thread and is bound to
            // the activity's lifecycle; an exception while setting it up hides the loading state.
            WalletUtils.queryBikes(lan, lon, LanguageUtils.getCurrentLanguage())
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((ShareBikeActivity) presenter.view).bindToLifecycle())
                    .subscribe(new ShareBikeCallback(presenter, ((ShareBikeActivity) presenter.view).getLoadingDialog()));
        } catch (Exception e) {
            e.printStackTrace();
            presenter.hideLoadingState();
        }
    }
}
