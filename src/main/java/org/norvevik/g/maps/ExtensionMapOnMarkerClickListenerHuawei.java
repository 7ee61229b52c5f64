/*
 * Forwards Huawei marker clicks to an ExtensionMap.OnMarkerClickListener, wrapping the marker in a
 * model Marker.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMarkerClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnMarkerClickListener listener;
	
	public ExtensionMapOnMarkerClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnMarkerClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public boolean onMarkerClick(com.huawei.hms.maps.model.Marker marker) {
		 // The Huawei marker goes in the second XBox slot, and the listener's boolean result is
		 // returned to the map as is. A null marker is passed as null.
		 return listener.onMarkerClick((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
}
