/*
 * Drives the machine list screen. setView wires the adapter and listeners into the activity's
 * views, then asks for the device location and fetches nearby machines from the gateway API. A
 * successful response replaces the adapter's rows, while a failure or empty response hides the
 * list and shows the error view. Tapping a machine returns its details to the caller through
 * setResult and closes the screen. The view field is cast back to the activity at each use, so
 * setView must run before loadMachines.
 */
package asia.bluepay.client.business.module.mart;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.mart.adapter.MartMachinesListAdapter;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;
import asia.bluepay.client.business.module.mart.bean.MartMachinesEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.LocationHelper;
import unnamed.ApiFactory;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MartApi2;
import unnamed.MartMachinesClickListener;
import unnamed.MartMachinesRefreshListener;
import unnamed.StringUtils;

public class MartMachinesListActivityPresenter extends BeamBasePresenter implements MartMachinesListAdapter.OnMachineClickListener {
    /**
     * These are the extra keys under which onMachineClick puts the chosen machine's details into
     * the result intent.
     */
    public static final String RESULT_MACHINES_SELECTED_ADDRESS = "RESULT_MACHINES_SELECTED_ADDRESS";
    public static final String RESULT_MACHINES_SELECTED_ID = "RESULT_MACHINES_SELECTED_ID";
    public static final String RESULT_MACHINES_SELECTED_INFO = "RESULT_MACHINES_SELECTED_INFO";
    public static final String RESULT_MACHINES_SELECTED_DISTANCE = "RESULT_MACHINES_SELECTED_DISTANCE";
    public static final String RESULT_MACHINES_SELECTED_LAT = "RESULT_MACHINES_SELECTED_LAT";
    public static final String RESULT_MACHINES_SELECTED_LNG = "RESULT_MACHINES_SELECTED_LNG";
    /**
     * The result code passed to setResult on selection. Callers compare against this value, not
     * RESULT_OK.
     */
    public static final int RESULT_MACHINES_SELECTED = 0x123;

    public MartMachinesListAdapter adapter;
    /**
     * Sent as pageStart with each request. Nothing in this class changes it, so every load asks
     * for page 1.
     */
    public int currentPage = 1;

    @Override
    public void setView(@NonNull Object object) {
        MartMachiesListActivity activity = (MartMachiesListActivity) object;
        view = activity;
        adapter = new MartMachinesListAdapter(activity);
        activity.recyclerView.setAdapter(adapter);
        // Row taps arrive back in this presenter through onMachineClick.
        adapter.itemClickListener = this;

        ((MartMachiesListActivity) view).errorView.setOnClickListener(new MartMachinesClickListener(this));
        // Loading starts right away, after the error-view click handler is set but before the
        // refresh listener is installed on the next line.
        loadMachines();
        activity.refreshLayout.refreshListener = new MartMachinesRefreshListener(this);
    }

    /**
     * Each attempt first shows the list and hides the error view, so a reload after a failure
     * brings the list back before the new result arrives.
     */
    public final void loadMachines() {
        ((MartMachiesListActivity) view).refreshLayout.setVisibility(View.VISIBLE);
        ((MartMachiesListActivity) view).errorView.setVisibility(View.GONE);
        LocationHelper.requestLocation((MartMachiesListActivity) view, new LocationHelper.LocationCallback2() {
            // Limits each callback to a single request. Only the first non-null location starts a
            // load, and later deliveries return early. A null location leaves the flag false, so a
            // later fix can still trigger the request.
            public boolean requestMachines = false;

            @Override
            public void onLocationResult(Location location) {
                if (location != null) {
                    if (requestMachines) {
                        return;
                    }
                    requestMachines = true;
                    setLoading(true);
                    String lat = Double.toString(location.getLatitude());
                    String lng = Double.toString(location.getLongitude());
                    // currentPage is read when the location arrives, not when loadMachines is
                    // called.
                    int page = currentPage;
                    MartApi2 api = ApiFactory.getGatewayService(MartApi2.class);
                    // Latitude and longitude are sent as strings from Double.toString (for example
                    // 13.75 becomes "13.75"), together with the page and a fixed offset of 200.
                    HashMap params = StringUtils.mapOf("lat", lat, "lng", lng);
                    params.put("pageStart", page);
                    params.put("offset", 200);
                    // The request runs on the computation scheduler and is observed on the main
                    // thread because the callbacks touch views. bindToLifecycle ties delivery to
                    // the activity's lifecycle, and DialogObserver receives the activity's loading
                    // dialog.
                    api.getMachineList(params)
                            .subscribeOn(AppSchedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((MartMachiesListActivity) view).bindToLifecycle())
                            .subscribe(new DialogObserver(((MartMachiesListActivity) view).getLoadingDialog()) {
                                @Override
                                public void onData(Object t) {
                                    // The refresh indicator is stopped on every outcome. A null
                                    // result leaves the current rows unchanged.
                                    MartMachinesEntity result = (MartMachinesEntity) t;
                                    ((MartMachiesListActivity) view).refreshLayout.finishRefresh(true);
                                    if (result != null) {
                                        List<MartMachineDetailEntity.DataEntity> machines = result.getData();
                                        // Replaces all rows with this response instead of
                                        // appending, so a refresh never duplicates machines.
                                        adapter.replaceMachines(machines);
                                    }
                                }

                                // Unlike onFail and onNoData, an error only stops the refresh and
                                // defers to DialogObserver's handling, so the list stays visible
                                // and the error view stays hidden.
                                @Override
                                public void onError(Throwable e) {
                                    ((MartMachiesListActivity) view).refreshLayout.finishRefresh(true);
                                    // Keeps DialogObserver's own error handling after the refresh
                                    // indicator is stopped.
                                    super.onError(e);
                                }

                                // On a reported failure the list is hidden and the error view
                                // shown, the same as for an empty response.
                                @Override
                                public void onFail(String errCode, String errMsg) {
                                    ((MartMachiesListActivity) view).refreshLayout.finishRefresh(true);
                                    ((MartMachiesListActivity) view).refreshLayout.setVisibility(View.GONE);
                                    ((MartMachiesListActivity) view).errorView.setVisibility(View.VISIBLE);
                                    // Clears the rows so stale machines are not left in the hidden
                                    // list.
                                    adapter.replaceMachines(null);
                                }

                                @Override
                                public void onNoData(BlueNoDataException e) {
                                    ((MartMachiesListActivity) view).refreshLayout.finishRefresh(true);
                                    ((MartMachiesListActivity) view).refreshLayout.setVisibility(View.GONE);
                                    ((MartMachiesListActivity) view).errorView.setVisibility(View.VISIBLE);
                                    adapter.replaceMachines(null);
                                }
                            });
                }
            }
        });
    }


    /**
     * A null machine is ignored, and the screen stays open.
     */
    @Override
    public void onMachineClick(MartMachineDetailEntity.DataEntity machine) {
        // The id, address, device id and distance pass through nullToEmpty, while latitude and
        // longitude are put exactly as the getters return them.
        if (machine != null) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_MACHINES_SELECTED_ID, AppHelper.nullToEmpty((Object) machine.getId()));
            intent.putExtra(RESULT_MACHINES_SELECTED_ADDRESS, AppHelper.nullToEmpty((Object) machine.getAddress()));
            intent.putExtra(RESULT_MACHINES_SELECTED_INFO, AppHelper.nullToEmpty((Object) machine.getDevice_id()));
            intent.putExtra(RESULT_MACHINES_SELECTED_DISTANCE, AppHelper.nullToEmpty((Object) machine.getDistance()));
            intent.putExtra(RESULT_MACHINES_SELECTED_LAT, machine.getLat());
            // The result is set before finish so the calling screen receives both the code and the
            // extras.
            intent.putExtra(RESULT_MACHINES_SELECTED_LNG, machine.getLng());
            ((MartMachiesListActivity) view).setResult(RESULT_MACHINES_SELECTED, intent);
            ((MartMachiesListActivity) view).finish();
        }
    }
}
