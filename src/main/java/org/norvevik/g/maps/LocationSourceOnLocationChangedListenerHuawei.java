/*
 * Lets Huawei's map report locations to a library listener; the android.location.Location needs no
 * conversion because both sides use the same platform class.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnLocationChangedListener on to the wrapped LocationSource.OnLocationChangedListener.
 */
public class LocationSourceOnLocationChangedListenerHuawei implements com.huawei.hms.maps.LocationSource.OnLocationChangedListener {

	public final org.norvevik.g.maps.LocationSource.OnLocationChangedListener listener;

	public LocationSourceOnLocationChangedListenerHuawei(org.norvevik.g.maps.LocationSource.OnLocationChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onLocationChanged(android.location.Location location) {
		// No null check: a null location is passed on as is.
		listener.onLocationChanged(location);
	}
}
