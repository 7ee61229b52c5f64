/*
 * Turns Huawei ground-overlay clicks into calls on an ExtensionMap.OnGroundOverlayClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnGroundOverlayClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnGroundOverlayClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnGroundOverlayClickListener listener;
	
	public ExtensionMapOnGroundOverlayClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnGroundOverlayClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onGroundOverlayClick(com.huawei.hms.maps.model.GroundOverlay overlay) {
		 // The overlay is wrapped in a fresh model GroundOverlay, with the Huawei object in the
		 // second XBox slot. A null overlay is forwarded as null.
		 listener.onGroundOverlayClick((overlay != null ? new org.norvevik.g.maps.model.GroundOverlay(new org.norvevik.g.utils.XBox(null, overlay)) : null));
	}
	
}
