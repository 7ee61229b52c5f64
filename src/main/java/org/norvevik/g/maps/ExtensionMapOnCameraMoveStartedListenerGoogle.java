/*
 * Relays the Google map's camera-move-started event to an
 * ExtensionMap.OnCameraMoveStartedListener. The int reason is passed through as received, so the
 * listener sees Google's own reason codes.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraMoveStartedListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraMoveStartedListener listener;
	
	public ExtensionMapOnCameraMoveStartedListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnCameraMoveStartedListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraMoveStarted(int reason) {
		 listener.onCameraMoveStarted(reason);
	}
	
}
