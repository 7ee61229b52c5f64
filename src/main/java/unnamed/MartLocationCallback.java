/*
 * Handles a location lookup result for the mart product screen. With a location, it shows the
 * presenter's loading state and requests the machine list for those coordinates. The request runs
 * on a computation thread, delivers on the main thread, is bound to the fragment's lifecycle and
 * passes the fragment's loading dialog to the observer. Data shows the first machine returned. A
 * failure or no data stops the refresh layout and shows the empty state. Without a location, it
 * stops the refresh and shows the location permission dialog on the UI thread.
 */
package unnamed;

import android.location.Location;

import asia.bluepay.client.business.module.mart.MartProductFragment;
import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;
import asia.bluepay.client.business.module.mart.bean.MartMachinesEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.HashMap;
import java.util.List;

public class MartLocationCallback implements LocationHelper.LocationCallback2 {

    /**
     * Every branch below reaches the presenter and its view through this field, casting the view
     * to MartProductFragment.
     */
    public final MartProductSubscriber owner;

    public MartLocationCallback(MartProductSubscriber subscriber) {
        owner = subscriber;
    }

    @Override
    public void onLocationResult(Location location) {
        // A null location takes the else branch, which ends in the permission dialog instead of a
        // request.
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            owner.presenter.showLoadingState(true);
            String lat_str = Double.toString(lat);
            String lng_str = Double.toString(lng);
            MartApi2 martApi = ApiFactory.getGatewayService(MartApi2.class);
            // Coordinates go as decimal strings; pageStart and offset are both 1, and onData below
            // uses only the first entry of the reply.
            HashMap params = StringUtils.buildParams("lat", lat_str, "lng", lng_str);
            params.put("pageStart", 1);
            params.put("offset", 1);
            martApi.getMachineList(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((MartProductFragment) owner.presenter.view).bindToLifecycle())
                    .subscribe(new DialogObserver(((MartProductFragment) owner.presenter.view).getLoadingDialog()) {
                        @Override
                        public void onData(Object result) {
                            List<MartMachineDetailEntity.DataEntity> dataEntityList = ((MartMachinesEntity) result).getData();
                            // A null or empty list leaves the screen and the loading flag
                            // unchanged.
                            if (dataEntityList != null && dataEntityList.size() > 0) {
                                MartMachineDetailEntity.DataEntity dataEntity = dataEntityList.get(0);
                                MartProductFragmentPresenter.showMachineInfo(owner.presenter, dataEntity);
                                owner.presenter.loading = true;
                            }
                        }

                        @Override
                        public void onFail(final String bpCode, final String errMsg) {
                            ((MartProductFragment) owner.presenter.view).getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((MartProductFragment) owner.presenter.view).refreshLayout.finishRefresh(true);
                                }
                            });
                            MartProductFragmentPresenter.showEmptyState(owner.presenter);
                        }

                        @Override
                        public void onNoData(BlueNoDataException noDataException) {
                            ((MartProductFragment)owner.presenter.view).getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((MartProductFragment) owner.presenter.view).refreshLayout.finishRefresh(true);
                                }
                            });
                            MartProductFragmentPresenter.showEmptyState(owner.presenter);
                        }
                    });
        } else {
            // Nothing happens when the fragment's getActivity returns null.
            if (((MartProductFragment) owner.presenter.view).getActivity() != null) {
                ((MartProductFragment) owner.presenter.view).getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MartProductFragment) owner.presenter.view).refreshLayout.finishRefresh(true);
                        MartProductFragmentPresenter.showLocationPermissionDialog(owner.presenter);
                    }
                });
            }
        }
    }
}
