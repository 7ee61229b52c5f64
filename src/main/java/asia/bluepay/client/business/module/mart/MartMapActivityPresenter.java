/*
 * Reads a machine's name, address and coordinates from the launching intent and puts the name in
 * the action bar and the address in the text view. When the map is ready, it centers on the
 * coordinates, drops a marker there, and turns on the my-location layer if a location permission
 * is granted. onMapReady uses the coordinates and view stored by setView, so setView must run
 * first.
 */
package asia.bluepay.client.business.module.mart;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.BasePresenter;

public class MartMapActivityPresenter extends BasePresenter implements OnMapReadyCallback {
    public static final String MACHINES_NAME = "MACHINES_NAME";
    public static final String MACHINES_ADDRESS = "MACHINES_ADDRESS";
    public static final String MACHINES_LAT = "MACHINES_LAT";
    public static final String MACHINES_LNG = "MACHINES_LNG";

    public double latitude, longitude;
    public GoogleMap googleMap;

    @Override
    public void setView(@NonNull Object object) {
        Activity activity = (MartMapActivity) object;
        view = activity;
        Intent intent = activity.getIntent();
        // A missing extra defaults to 0, so without coordinates the map centers on latitude 0,
        // longitude 0.
        latitude = intent.getDoubleExtra(MACHINES_LAT, 0);
        longitude = intent.getDoubleExtra(MACHINES_LNG, 0);
        String name = intent.getStringExtra(MACHINES_NAME);
        String address = intent.getStringExtra(MACHINES_ADDRESS);

        ((MartMapActivity) view).getActionBarView().setTitle(name);
        ((MartMapActivity) view).getActionBarView().setStyle(1);
        ((MartMapActivity) view).tvLocationName.setText(address);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Despite its name, this holds the machine's coordinates read in setView.
        LatLng sydney = new LatLng(latitude, longitude);
        // Moves the camera straight to the point at zoom level 13, without animation.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 13));
        this.googleMap.addMarker(new MarkerOptions().position(sydney));

        // Either fine or coarse location permission is enough. Without either,
        // setMyLocationEnabled is not called, because it throws SecurityException when no location
        // permission is held.
        if (ContextCompat.checkSelfPermission((Context) view, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission((Context) view, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
        }
    }
}
