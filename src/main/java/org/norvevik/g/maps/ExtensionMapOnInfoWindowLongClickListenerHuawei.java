/*
 * Forwards long clicks on a Huawei info window to an ExtensionMap.OnInfoWindowLongClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowLongClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnInfoWindowLongClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowLongClickListener listener;
	
	public ExtensionMapOnInfoWindowLongClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnInfoWindowLongClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowLongClick(com.huawei.hms.maps.model.Marker marker) {
		 // The Huawei marker is placed in the second XBox slot of a new model Marker, so each
		 // event builds its own wrapper. A null marker is forwarded as null.
		 listener.onInfoWindowLongClick((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
}
