/*
 * Lets an ExtensionMap.InfoWindowAdapter supply info window views to a Google map. Each Google
 * marker is wrapped in a new model Marker before the adapter sees it, and the adapter's View is
 * returned unchanged.
 */
package org.norvevik.g.maps;

public class ExtensionMapInfoWindowAdapterGoogle implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter { 
	
	public final org.norvevik.g.maps.ExtensionMap.InfoWindowAdapter adapter;
	
	public ExtensionMapInfoWindowAdapterGoogle(org.norvevik.g.maps.ExtensionMap.InfoWindowAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public android.view.View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
		// The Google marker goes in the first XBox slot with the second left null. A null marker
		// reaches the adapter as null, not as an empty wrapper.
		return adapter.getInfoContents((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
	
	@Override
	public android.view.View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
		return adapter.getInfoWindow((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
	
}
