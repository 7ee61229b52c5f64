/*
 * Forwards the Huawei map's map-loaded notification to the ExtensionMap.OnMapLoadedCallback given
 * at construction, adding no other work.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnMapLoadedCallbackHuawei implements com.huawei.hms.maps.HuaweiMap.OnMapLoadedCallback {
	
	public final org.norvevik.g.maps.ExtensionMap.OnMapLoadedCallback callback;
	
	public ExtensionMapOnMapLoadedCallbackHuawei(org.norvevik.g.maps.ExtensionMap.OnMapLoadedCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onMapLoaded() {
		 callback.onMapLoaded();
	}
	
}
