/*
 * Lets the user choose a place on a Google map and hands it to the next step of the order. After
 * the map arrives and the fine location permission is granted, a GoogleApiClient is connected. Its
 * onConnected centres the camera on the place passed in the intent, or on the last known device
 * location. Each time the camera stops moving, onCameraIdle reverse-geocodes the camera target on
 * a background scheduler and writes the result to the two text views and into placeEntity. A place
 * picked on the search screen comes back through onActivityResult, is resolved by id and moves the
 * camera, which starts the same idle lookup again. Confirm forwards placeEntity and the position
 * index to SkootarInputInfoActivity.
 */
package asia.bluepay.client.business.module.skootar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DoublePoint;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.ThrowingFunction;
import unnamed.ViewUtils;
import unnamed.ResourceUtil;

public class SkootarMapChooseActivity extends BaseActivity implements
        GoogleMap.OnMyLocationButtonClickListener,
        OnMapReadyCallback,
        ActivityCompat.OnRequestPermissionsResultCallback,
        GoogleMap.OnCameraIdleListener,
        View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{


    /**
     * Set only in onMapReady. The connect path through enableMyLocation runs only after it is
     * non-null, so onConnected can use it.
     */
    public GoogleMap googleMap;

    public LinearLayout backButton;
    public TextView buildNameView, addressView;

    /**
     * Read from the launching intent. onCameraIdle overwrites its lat, lng, addressName and
     * address after every successful lookup, and the confirm button sends it on in that state.
     */
    public SkootarPlaceEntity placeEntity;
    /**
     * Passed on unchanged to both the search screen and the input screen.
     */
    public int changePlacePosition;

    /**
     * Shared by the last-location read in onConnected and the place-by-id lookup in
     * onActivityResult. It is disconnected in onDestroy.
     */
    public GoogleApiClient apiClient;

    @Override
    public String getAFPageName() {
        return "page_map";
    }

    /**
     * Builds the client on the first call and starts an asynchronous connect. Camera positioning
     * waits for onConnected. The client is also needed by the place lookup in onActivityResult.
     */
    public synchronized void connectGoogleApi() {
        // The client is built only once, so a later call from enableMyLocation reuses it and only
        // calls connect again.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
        }
        apiClient.connect();
    }

    @Override
    public void onDestroy() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useDefaultStatusBar = false;
        setContentView(R.layout.my_location_demo);

        final RelativeLayout searchLayout = findViewById(R.id.rl_location_search);
        backButton = findViewById(R.id.ll_location_back);
        buildNameView = findViewById(R.id.tv_location_buildname);
        addressView = findViewById(R.id.tv_location_detail);
        final ImageView imageView = findViewById(R.id.iv_location_point);
        final View pointView = findViewById(R.id.v_location_point);


        Button confirmButton = findViewById(R.id.btn_skootar_map_confirm);


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady arrives later on the main thread, and all map setup waits for it.
        mapFragment.getMapAsync(this);

        searchLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);


        // The icon's height is known only after layout, so the spacer is sized in this callback
        // rather than directly in onCreate.
        ViewUtils.notifyOnLayout(imageView, new ViewUtils.SizeCallback() {
            @Override
            public void onSizeChanged(int width, int height) {
                // Offset view takes half the marker icon's height
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) pointView.getLayoutParams();
                // This is integer division, so a 47 px icon gives a 23 px spacer.
                linearParams.height = height / 2 ;
                pointView.setLayoutParams(linearParams);
            }
        });

        // The extra may be absent. onConnected checks it with ResourceUtil.isEmptyPlace before it
        // reads the coordinates.
        placeEntity = this.getIntent().getParcelableExtra("intent_class_change_place");
        // Falls back to 0 when the launching intent has no such extra.
        changePlacePosition =  this.getIntent().getIntExtra("intent_int_change_place_position", 0);
    }


    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setOnCameraIdleListener(this);
        // Called here rather than in onCreate so that setMyLocationEnabled has a map to act on.
        enableMyLocation();
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    public final void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            ResourceUtil.requestPermissionWithRationale(this, LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (googleMap != null) {
            googleMap.setMyLocationEnabled(true);
            connectGoogleApi();
        }
    }




    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false keeps the map's default handling, which centres the camera on the device
        // and so ends in onCameraIdle.
        return false;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code used by enableMyLocation is handled here.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        // On a grant, enableMyLocation is run again; its permission check now passes, so it turns
        // on the layer and connects the client.
        if (ResourceUtil.hasPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            permissionDenied = true;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if (permissionDenied) {
            // Permission was not granted, display error dialog.
            PermissionUtils.PermissionDeniedDialog
                    .newInstance(true).show(getSupportFragmentManager(), "dialog");
            // The flag is reset after the dialog is shown, so the dialog appears once per denial
            // rather than on every resume.
            permissionDenied = false;
        }
    }

    public boolean permissionDenied = false;
    /**
     * The same code is passed to the rationale request and checked in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // With no usable preset place, the camera falls back to the fused provider's last known
        // fix. Otherwise it centres on the coordinates passed in.
        if (ResourceUtil.isEmptyPlace(placeEntity)) {
            Location mLastLocation = null;
            // getLastLocation throws SecurityException when the permission is missing. Catching it
            // leaves the camera unmoved instead of crashing.
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // The result is null when no fix is cached, and then the camera stays where it is.
            if (mLastLocation != null) {
                googleMap.clear();
                // Zoom level 15 is used for every camera move on this screen.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()), 15);
                googleMap.moveCamera(cameraUpdate);
                // Posts the coordinates on the default EventBus; nothing in this class subscribes
                // to it.
                EventBus.getDefault().post(new DoublePoint(mLastLocation.getLatitude(), mLastLocation.getLongitude()));

                Log.i("位置", "最新的位置 getProvider " + mLastLocation.getProvider());
                Log.i("位置", "最新的位置 getAccuracy " + mLastLocation.getAccuracy());
                Log.i("位置", "最新的位置 getAltitude " + mLastLocation.getAltitude());
                Log.i("位置", "最新的位置 Bearing() " + mLastLocation.getBearing());
                Log.i("位置", "最新的位置 Extras() " + mLastLocation.getExtras());
                Log.i("位置", "最新的位置 Latitude() " + mLastLocation.getLatitude());
                Log.i("位置", "最新的位置 Longitude()() " + mLastLocation.getLongitude());
                Log.i("位置", " =============  ");
            }
        } else {
            // parseDoubleOrZero turns a lat or lng that cannot be parsed into 0, so the camera
            // still moves rather than throwing.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(ResourceUtil.parseDoubleOrZero(placeEntity.lat),
                            ResourceUtil.parseDoubleOrZero(placeEntity.lng)), 15);
            googleMap.moveCamera(cameraUpdate);
        }
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    public void onCameraIdle() {
        // The target is read on the main thread before the switch of threads; the lambda captures
        // these effectively final copies.
        double lat = googleMap.getCameraPosition().target.latitude;
        double lng = googleMap.getCameraPosition().target.longitude;
        // just(1) only seeds the chain and its value is ignored. The geocoder call runs on the
        // computation scheduler, and the result is delivered on the main thread.
        Observable2.just(1)
                .subscribeOn(Schedulers.computationScheduler)
                .map((ThrowingFunction<Integer, Address>) position -> ResourceUtil.getAddressFromLocation(SkootarMapChooseActivity.this, lat, lng, 5))
                .observeOn(MainThreadScheduler.mainThread())
                .compose(this.bindToDestroyEvent())
                .subscribe(address -> {
                    if (address != null) {
                        String buildName = address.getAddressLine(0);
                        // The name is shortened only when the first address line contains a comma
                        // and is longer than 50 characters. For example, a 60-character line "A,
                        // B, C" becomes "A".
                        if (!TextUtils.isEmpty(buildName) && buildName.contains(",") && buildName.length() > 50) {
                            String[] results = buildName.split(",");
                            // A line that begins with a comma gives an empty first part, and in
                            // that case the full line is kept.
                            if (!TextUtils.isEmpty(results[0])) {
                                buildName = results[0];
                            }
                        }
                        // The full address starts from the unshortened first line, so it keeps the
                        // complete text even when the building name was cut.
                        String fullAddress = address.getAddressLine(0) + " " + AppHelper.nullToEmpty(address.getLocality()) + " "
                                + address.getAdminArea() + " " + address.getCountryName() + " "
                                + address.getPostalCode();
                        buildNameView.setText(buildName);
                        addressView.setText(fullAddress);
                        // Coordinates are stored as strings through concatenation, for example
                        // 13.75 becomes "13.75". onConnected parses this form back.
                        placeEntity.lat = "" + lat;
                        placeEntity.lng = "" + lng;
                        placeEntity.addressName = buildName;
                        placeEntity.address = fullAddress;
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_location_search:
                Analytics.getInstance().trackEvent(getAFPageName(), "view_map_Search", null);
                Intent searchIntent = new Intent(this, SkootarMapSearchActivity.class);
                searchIntent.putExtra("intent_int_change_place_position", changePlacePosition);
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(searchIntent, 1);
                break;
            case R.id.ll_location_back:
                Analytics.getInstance().trackEvent(getAFPageName(), "view_map_back", null);
                this.finish();
                break;
            case R.id.btn_skootar_map_confirm:
                Analytics.getInstance().trackEvent(getAFPageName(), "view_map_confirm", null);
                Intent confirmIntent = new Intent(this, SkootarInputInfoActivity.class);
                confirmIntent.putExtra("intent_class_current_place", placeEntity);
                confirmIntent.putExtra("intent_int_change_place_position", changePlacePosition);
                // This screen is not finished here, so it stays on the back stack beneath the
                // input screen.
                startActivity(confirmIntent);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search screen returns result code 2 with a "placeId" extra when a suggestion is
        // tapped.
        if (requestCode == 1 && resultCode == 2) {
            String placeid = data.getStringExtra("placeId");
            // The client is still null if the location permission was never granted, because
            // otherwise only enableMyLocation's grant path creates it.
            if (apiClient == null) {
                connectGoogleApi();
            }

            com.google.android.gms.common.api.PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(apiClient, placeid);

            ResultCallback<PlaceBuffer> placeResultCallback = new ResultCallback<PlaceBuffer>() {
                @Override
                public void onResult(@NonNull PlaceBuffer places) {
                    // Requires a success status and at least one place, and only the first place
                    // is used.
                    if (places.getStatus().isSuccess() && places.getCount() > 0) {

                        final Place place = places.get(0);

                        // The name is shown at once; the address line is filled in later by the
                        // background geocoder.
                        buildNameView.setText(place.getName());


                        final double placeLat = place.getLatLng().latitude;
                        final double placeLng = place.getLatLng().longitude;
                        // Uses the same background pipeline as onCameraIdle but updates only
                        // addressView. placeEntity is updated by the idle callback that the camera
                        // move below triggers.
                        Observable2.just(1)
                                .subscribeOn(Schedulers.computationScheduler)
                                .map((ThrowingFunction<Integer, Address>) position -> ResourceUtil.getAddressFromLocation(SkootarMapChooseActivity.this, placeLat, placeLng, 5))
                                .observeOn(MainThreadScheduler.mainThread())
                                .compose(SkootarMapChooseActivity.this.bindToDestroyEvent())
                                .subscribe(bean -> {
                                    if (bean != null) {
                                        String address = bean.getAddressLine(0) + " " + AppHelper.nullToEmpty(bean.getLocality()) + " "
                                                + bean.getAdminArea() + " " + bean.getCountryName() + " "
                                                + bean.getPostalCode();
                                        addressView.setText(address);
                                    }
                                });
                        // Moving the camera fires onCameraIdle, which geocodes this point again
                        // and overwrites both text views and placeEntity.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLatLng().latitude, place.getLatLng().longitude), 15));
                    } else {
                        Log.e("根据ID查地点", "Place not found");
                    }
                    // Released in both branches, after every read of place, which is taken from
                    // this buffer.
                    places.release();
                }
            };
            placeResult.setResultCallback(placeResultCallback);
        }
    }


}
