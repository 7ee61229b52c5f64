/*
 * Turns a location fix into a machine-detail request for the mart product screen. With a location,
 * it shows loading, sends lat, lng and the presenter's queryId to getMachineDetail, and passes the
 * result to showMachineInfo; no data or a failure finishes the refresh and shows the empty state.
 * Without a location, it finishes the refresh on the UI thread and shows the empty state. Each
 * path reaches the screen through request.presenter.view, which must be a MartProductFragment or
 * the cast throws.
 */
package unnamed;

import android.location.Location;

import asia.bluepay.client.business.module.mart.MartProductFragment;
import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.HashMap;

public class MartLocationListener implements LocationHelper.LocationCallback2 {

    public final MartReloadPermissionCallback request;

    public MartLocationListener(MartReloadPermissionCallback request) {
        this.request = request;
    }

    @Override
    public void onLocationResult(final Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            this.request.presenter.showLoadingState(true);
            String queryId = this.request.presenter.queryId;
            // Coordinates are sent as Double.toString text; a latitude of 13.75 goes out as
            // "13.75".
            String lat = Double.toString(latitude);
            String lng = Double.toString(longitude);
            MartApi2 api = ServiceClientFactory.getGatewayService(MartApi2.class);
            // buildMap supplies the lat and lng entries, and id is then added to the same map, so
            // the request carries lat, lng and id together.
            HashMap map = StringUtils.buildMap("lat", lat, "lng", lng);
            map.put("id", queryId);
            // The request runs on the computation scheduler and results arrive on the main thread.
            // The stream is bound to the fragment lifecycle. No-data and failure finish the refresh
            // and show the empty state.
            api.getMachineDetail(map).subscribeOn(Schedulers.COMPUTATION)
                    .observeOn(MainThreadScheduler.mainThread()).compose(((MartProductFragment) this.request.presenter.view).bindToLifecycle()).subscribe(new DialogObserver(((MartProductFragment) this.request.presenter.view).getLoadingDialog()) {
                        @Override
                        public void onData(Object result) {
                            MartMachineDetailEntity martMachineDetailEntity = (MartMachineDetailEntity) result;
                            // Success hands the entity's data to showMachineInfo with the
                            // presenter; finishRefresh is not called on this path.
                            MartProductFragmentPresenter.showMachineInfo(MartLocationListener.this.request.presenter, martMachineDetailEntity.getData());
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            ((MartProductFragment) MartLocationListener.this.request.presenter.view).refreshLayout.finishRefresh(true);
                            MartProductFragmentPresenter.showEmptyState(MartLocationListener.this.request.presenter);
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            ((MartProductFragment) MartLocationListener.this.request.presenter.view).refreshLayout.finishRefresh(true);
                            MartProductFragmentPresenter.showEmptyState(MartLocationListener.this.request.presenter);
                        }
                    });
        } else if (((MartProductFragment) this.request.presenter.view).getActivity() != null) {
            ((MartProductFragment) this.request.presenter.view).getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((MartProductFragment) MartLocationListener.this.request.presenter.view).refreshLayout.finishRefresh(true);
                }
            });
            // runOnUiThread runs at once when already on the UI thread and queues otherwise, while
            // showEmptyState is called directly on the current thread either way.
            MartProductFragmentPresenter.showEmptyState(this.request.presenter);
        }
    }
}
