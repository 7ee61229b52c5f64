/*
 * Forwards each camera-move event from a Google map to the ExtensionMap.OnCameraMoveListener
 * stored at construction, without arguments or extra work.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraMoveListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnCameraMoveListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraMoveListener listener;
	
	public ExtensionMapOnCameraMoveListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnCameraMoveListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraMove() {
		 listener.onCameraMove();
	}
	
}
