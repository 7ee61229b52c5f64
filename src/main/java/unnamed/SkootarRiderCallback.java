/*
 * Handles the result of a call that yields a SkootarRiderEntity with coordinates and draws it on
 * the order detail activity's map. Every handler acts only while the activity's connected flag is
 * true. On success the camera centres on the rider at zoom 15, a rider marker is added, repeating
 * location updates are requested through LocationUpdateCallback, and the place markers are added
 * last. On failure or no data the camera centres on the first place before the place markers are
 * added, and on no network nothing is drawn.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarRiderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class SkootarRiderCallback extends ApiCallback
{
    public final SkootarOrderDetailActivityPresenter presenter;
    /**
     * These are the order's place entities. onFail and onNoData read element 0, so the list must
     * be non-empty when either one runs.
     */
    public final List places;
    
    public SkootarRiderCallback(final SkootarOrderDetailActivityPresenter presenter, final Dialog dialog, final List places) {
        super(dialog);
        this.presenter = presenter;
        this.places = places;
    }
    
    @Override
    public void onFail(final String errorCode, final String errorMsg) {
        // presenter.view is cast to SkootarOrderDetailActivity here and to Context in onSuccess,
        // so the view must be that activity or the casts throw ClassCastException.
        if (((SkootarOrderDetailActivity)this.presenter.view).connected) {
            ((SkootarOrderDetailActivity)this.presenter.view).map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ResourceUtil.parseDoubleOrZero(((SkootarPlaceEntity)this.places.get(0)).lat), ResourceUtil.parseDoubleOrZero(((SkootarPlaceEntity)this.places.get(0)).lng)), 15.0f));
            SkootarOrderDetailActivityPresenter.addPlaceMarkers(this.presenter, this.places);
        }
    }
    
    @Override
    public void onNoData(final BlueNoDataException ex) {
        if (((SkootarOrderDetailActivity)this.presenter.view).connected) {
            ((SkootarOrderDetailActivity)this.presenter.view).map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ResourceUtil.parseDoubleOrZero(((SkootarPlaceEntity)this.places.get(0)).lat), ResourceUtil.parseDoubleOrZero(((SkootarPlaceEntity)this.places.get(0)).lng)), 15.0f));
            SkootarOrderDetailActivityPresenter.addPlaceMarkers(this.presenter, this.places);
        }
    }
    
    /**
     * Leaves the map as it is when there is no network: the camera does not move and no markers
     * are added.
     */
    @Override
    public void onNoNet(final BlueNoNetException ex) {
    }
    
    @Override
    public void onSuccess(final Object result) {
        final SkootarRiderEntity skootarRiderEntity = (SkootarRiderEntity) result;
        // The rider coordinates are parsed once and reused for both the camera move and the
        // marker, so both point at the same spot.
        final double parseDoubleOrZero = ResourceUtil.parseDoubleOrZero(skootarRiderEntity.lat);
        final double parseDoubleOrZero2 = ResourceUtil.parseDoubleOrZero(skootarRiderEntity.lng);
        if (((SkootarOrderDetailActivity)this.presenter.view).connected) {
            ((SkootarOrderDetailActivity)this.presenter.view).map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(parseDoubleOrZero, parseDoubleOrZero2), 15.0f));
            // The marker's icon is an ImageView created with the activity as its Context and then
            // handed to createMapMarkerOptions along with the coordinates.
            final ImageView imageView = new ImageView((Context)this.presenter.view);
            imageView.setImageResource(R.drawable.map_active_point);
            ((SkootarOrderDetailActivity)this.presenter.view).map.addMarker(ResourceUtil.createMapMarkerOptions((Context)this.presenter.view, parseDoubleOrZero, parseDoubleOrZero2, imageView));
            // The request gets a 5000 ms interval, a 3000 ms fastest interval and priority 102. It
            // is used to request location updates below.
            final LocationRequest create = LocationRequest.create();
            create.setInterval(5000L);
            create.setFastestInterval(3000L);
            create.setPriority(102);
            // Updates go to a new LocationUpdateCallback that wraps this object, so each onSuccess
            // call registers another request.
            LocationServices.FusedLocationApi.requestLocationUpdates(((SkootarOrderDetailActivity)this.presenter.view).apiClient, create, new LocationUpdateCallback(this));
            SkootarOrderDetailActivityPresenter.addPlaceMarkers(this.presenter, this.places);
        }
    }
}
