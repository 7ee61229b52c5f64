/*
 * Passes Huawei map taps to an ExtensionMap.OnMapClickListener as model LatLng values.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnMapClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapClickListener listener;
	
	public ExtensionMapOnMapClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnMapClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onMapClick(com.huawei.hms.maps.model.LatLng latLng) {
		 // The Huawei LatLng is placed in the second XBox slot of a new model LatLng. A null
		 // position is passed as null.
		 listener.onMapClick((latLng != null ? new org.norvevik.g.maps.model.LatLng(new org.norvevik.g.utils.XBox(null, latLng)) : null));
	}
	
}
