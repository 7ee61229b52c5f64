/*
 * Passes Huawei map long presses to an ExtensionMap.OnMapLongClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapLongClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnMapLongClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener;
	
	public ExtensionMapOnMapLongClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onMapLongClick(com.huawei.hms.maps.model.LatLng latLng) {
		 // The pressed position is wrapped as a new model LatLng, with the Huawei LatLng in the
		 // second XBox slot and null in the first. A null position stays null.
		 listener.onMapLongClick((latLng != null ? new org.norvevik.g.maps.model.LatLng(new org.norvevik.g.utils.XBox(null, latLng)) : null));
	}
	
}
