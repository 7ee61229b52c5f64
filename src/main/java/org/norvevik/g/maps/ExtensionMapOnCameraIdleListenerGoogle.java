/*
 * Forwards the Google map's camera-idle event to the ExtensionMap.OnCameraIdleListener given at
 * construction, with no arguments and no other work in between.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraIdleListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraIdleListener listener;
	
	public ExtensionMapOnCameraIdleListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnCameraIdleListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraIdle() {
		 listener.onCameraIdle();
	}
	
}
