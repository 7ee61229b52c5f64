/*
 * Forwards Google info-window close events to an ExtensionMap.OnInfoWindowCloseListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowCloseListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnInfoWindowCloseListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener listener;
	
	public ExtensionMapOnInfoWindowCloseListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowClose(com.google.android.gms.maps.model.Marker marker) {
		 // A new model Marker wraps the Google marker in the first XBox slot, so each call builds
		 // a separate wrapper. A null marker is forwarded as null.
		 listener.onInfoWindowClose((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(marker, null)) : null));
	}
	
}
