/*
 * Forwards Huawei info-window close events to an ExtensionMap.OnInfoWindowCloseListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnInfoWindowCloseListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnInfoWindowCloseListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener listener;
	
	public ExtensionMapOnInfoWindowCloseListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onInfoWindowClose(com.huawei.hms.maps.model.Marker marker) {
		 // A new model Marker wraps the Huawei marker in the second XBox slot, so a wrapper is
		 // built per call. A null marker stays null.
		 listener.onInfoWindowClose((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
}
