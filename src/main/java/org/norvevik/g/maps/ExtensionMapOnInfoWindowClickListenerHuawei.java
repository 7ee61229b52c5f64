/*
 * Forwards Huawei info-window clicks to an ExtensionMap.OnInfoWindowClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnInfoWindowClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowClickListener listener;
	
	public ExtensionMapOnInfoWindowClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnInfoWindowClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowClick(com.huawei.hms.maps.model.Marker marker) {
		 // The marker is wrapped in a new model Marker, with the Huawei object in the second XBox
		 // slot and the first null. A null marker is passed as null.
		 listener.onInfoWindowClick((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
}
