/*
 * Relays the Google map's camera-move-canceled event to the wrapped
 * ExtensionMap.OnCameraMoveCanceledListener. The call carries no arguments, so nothing is
 * converted between the two APIs.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraMoveCanceledListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraMoveCanceledListener listener;
	
	public ExtensionMapOnCameraMoveCanceledListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnCameraMoveCanceledListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraMoveCanceled() {
		 listener.onCameraMoveCanceled();
	}
	
}
