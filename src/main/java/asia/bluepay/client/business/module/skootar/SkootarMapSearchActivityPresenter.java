/*
 * Drives the place-search screen. When attached to its view, setView connects a GoogleApiClient,
 * puts an AutocompleteAdapter on the result list and requests a first page of locations from the
 * gateway, which SkootarSearchCallback handles. Each text change switches between the history list
 * and the result list and asks the Places API for predictions, which replace the adapter's buffer.
 * Tapping a prediction returns its place id with result code 2 and finishes the screen.
 */
package asia.bluepay.client.business.module.skootar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.client.business.module.sf.view.SFSearchView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvingResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.AutocompleteAdapter;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.SkootarApi;
import unnamed.SkootarSearchCallback;
import unnamed.StringUtils;

public class SkootarMapSearchActivityPresenter extends BasePresenter
        implements SFSearchView.OnSearchChangedListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, AdapterView.OnItemClickListener {


    /**
     * A new client is built on every connectGoogleApi call; it is disconnected in onDestroyView.
     */
    public  GoogleApiClient apiClient;

    public AutocompleteAdapter placeAdapter;


    /**
     * Copied from the launching intent in setView.
     */
    public int changePlacePosition;

    @Override
    public void setView(@NonNull Object view) {

        // The view must be a SkootarMapSearchActivity; every later cast in this class depends on
        // that.
        this.view = (SkootarMapSearchActivity) view;

        changePlacePosition = ((SkootarMapSearchActivity) this.view).getIntent().getIntExtra("intent_int_change_place_position", 0);

        connectGoogleApi();


        // The adapter is created before any search runs, so onSearchTextChanged always finds an
        // adapter to fill.
        placeAdapter = new AutocompleteAdapter((Activity) this.view, null);
        ((SkootarMapSearchActivity) this.view).searchResultList.setAdapter(placeAdapter);


        // LinkedHashMap keeps the keys in insertion order when they are iterated. limitStart 0
        // with limit 10 asks for the first page of at most ten entries.
        HashMap<String, Object> param = new LinkedHashMap<>();
        param.put("limitStart", 0);
        param.put("limit", 10);
        param.put("req0", "");
        param.put("req1", "");
        param.put("req2", "");
        param.put("api", "1");

        // The request runs on the computation scheduler and reports on the main thread. It is
        // bound to the activity lifecycle, and its callback gets the activity's loading dialog.
        ServiceClientFactory.getGatewayService(SkootarApi.class)
                .getLocationList(param)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SkootarMapSearchActivity) this.view).bindToLifecycle())
                .subscribe(new SkootarSearchCallback(this, ((SkootarMapSearchActivity) this.view).getLoadingDialog()));
    }


    @Override
    public void onSearchTextChanged(String s) {
        BlueLog.info("skootar_history_search", StringUtils.concat("搜索字段为：",s));

        // Empty text shows the history list and hides the results. The prediction request below is
        // still sent in both cases.
        if (TextUtils.isEmpty(s)) {
            ((SkootarMapSearchActivity) view).historyList.setVisibility(View.VISIBLE);
            ((SkootarMapSearchActivity) view).searchResultList.setVisibility(View.GONE);
        } else {
            ((SkootarMapSearchActivity) view).historyList.setVisibility(View.GONE);
            ((SkootarMapSearchActivity) view).searchResultList.setVisibility(View.VISIBLE);
        }

        PendingResult<AutocompletePredictionBuffer> result =
                Places.GeoDataApi
                        .getAutocompletePredictions(apiClient, s,
                                null, null);

        // ResolvingResultCallbacks starts a resolution for the activity with the given request
        // code when a failure can be resolved. Unresolvable failures are ignored here.
        result.setResultCallback(new ResolvingResultCallbacks<AutocompletePredictionBuffer>((Activity) view, 15) {
            @Override
            public void onUnresolvableFailure(@NonNull Status status) {

            }

            @Override
            public void onSuccess(@NonNull AutocompletePredictionBuffer autocompletePredictions) {
                // The previous buffer is released before it is replaced, so data is not held
                // across searches. The identity check keeps the data just received from being
                // released.
                if (placeAdapter.predictions != null && placeAdapter.predictions != autocompletePredictions) {
                    placeAdapter.predictions.release();
                }
                placeAdapter.predictions = autocompletePredictions;
                placeAdapter.mode = 0;
                placeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * No null check here, so each call replaces the field with a fresh client.
     */
    public synchronized void connectGoogleApi() {
        apiClient = new GoogleApiClient.Builder((Context) view)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        apiClient.connect();
    }

    @Override
    public void onDestroyView() {
        // The client is disconnected before the base class tears down the view.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroyView();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        placeAdapter.getItem(position);

        Analytics.getInstance().trackEvent(((SkootarMapSearchActivity) view).getAFPageName(), "view_sktsearch_list", null);


        Intent intent = new Intent();
        // The chosen prediction's id goes back under "placeId", which SkootarMapChooseActivity
        // reads when the result code is 2.
        intent.putExtra("placeId", placeAdapter.getItem(position).getPlaceId());
        ((SkootarMapSearchActivity) view).setResult(2, intent);
        ((SkootarMapSearchActivity) view).finish();

    }


}
