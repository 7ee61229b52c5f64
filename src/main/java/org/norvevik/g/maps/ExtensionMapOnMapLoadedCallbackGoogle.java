/*
 * Forwards the Google map's map-loaded notification to the ExtensionMap.OnMapLoadedCallback given
 * at construction, with nothing done in between.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapLoadedCallbackGoogle implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapLoadedCallback callback;
	
	public ExtensionMapOnMapLoadedCallbackGoogle(org.norvevik.g.maps.ExtensionMap.OnMapLoadedCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onMapLoaded() {
		 callback.onMapLoaded();
	}
	
}
