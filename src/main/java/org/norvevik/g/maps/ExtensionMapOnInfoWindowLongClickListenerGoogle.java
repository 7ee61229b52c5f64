/*
 * Forwards long clicks on a Google info window to an ExtensionMap.OnInfoWindowLongClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowLongClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowLongClickListener listener;
	
	public ExtensionMapOnInfoWindowLongClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnInfoWindowLongClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowLongClick(com.google.android.gms.maps.model.Marker marker) {
		 // The Google marker is placed in the first XBox slot of a new model Marker, so each event
		 // builds its own wrapper. A null marker is forwarded as null.
		 listener.onInfoWindowLongClick((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
	
}
