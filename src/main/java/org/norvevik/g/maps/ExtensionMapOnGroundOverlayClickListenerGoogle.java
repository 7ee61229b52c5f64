/*
 * Turns Google ground-overlay clicks into calls on an ExtensionMap.OnGroundOverlayClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnGroundOverlayClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnGroundOverlayClickListener listener;
	
	public ExtensionMapOnGroundOverlayClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnGroundOverlayClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onGroundOverlayClick(com.google.android.gms.maps.model.GroundOverlay overlay) {
		 // The overlay is wrapped in a fresh model GroundOverlay, with the Google object in the
		 // first XBox slot and null in the second. A null overlay is forwarded as null.
		 listener.onGroundOverlayClick((overlay != null ? new org.norvevik.g.maps.model.GroundOverlay(new org.norvevik.g.utils.XBox(overlay, null)) : null));
	}
	
}
