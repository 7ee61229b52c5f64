/*
 * Passes Google map taps to an ExtensionMap.OnMapClickListener as model LatLng values.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnMapClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapClickListener listener;
	
	public ExtensionMapOnMapClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnMapClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
		 // The tapped Google LatLng sits in the first XBox slot of a new model LatLng. A null
		 // position reaches the listener as null.
		 listener.onMapClick((latLng != null ? new org.norvevik.g.maps.model.LatLng(new org.norvevik.g.utils.XBox(latLng, null)) : null));
	}
	
}
