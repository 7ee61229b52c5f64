/*
 * Lets an ExtensionMap.InfoWindowAdapter supply info window views to a Huawei map. Each Huawei
 * marker is wrapped in a new model Marker, and the adapter's View is handed back as is.
 */
package org.norvevik.g.maps;

public class ExtensionMapInfoWindowAdapterHuawei implements com.huawei.hms.maps.HuaweiMap.InfoWindowAdapter { 
	
	public final org.norvevik.g.maps.ExtensionMap.InfoWindowAdapter adapter;
	
	public ExtensionMapInfoWindowAdapterHuawei(org.norvevik.g.maps.ExtensionMap.InfoWindowAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public android.view.View getInfoContents(com.huawei.hms.maps.model.Marker marker) {
		// The Huawei marker goes in the second XBox slot with the first left null. A null marker
		// is passed on as null.
		return adapter.getInfoContents((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
	@Override
	public android.view.View getInfoWindow(com.huawei.hms.maps.model.Marker marker) {
		return adapter.getInfoWindow((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
	
}
