/*
 * Gives Huawei polygon clicks to an ExtensionMap listener, wrapping the Huawei polygon in a model
 * Polygon with it in the second XBox slot.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnPolygonClickListener on to the wrapped ExtensionMap.OnPolygonClickListener.
 */
public class ExtensionMapOnPolygonClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnPolygonClickListener {

	public final org.norvevik.g.maps.ExtensionMap.OnPolygonClickListener listener;

	public ExtensionMapOnPolygonClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnPolygonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onPolygonClick(com.huawei.hms.maps.model.Polygon polygon) {
		// Each click builds a new wrapper; a null polygon is passed on as null.
		listener.onPolygonClick((polygon != null ? new org.norvevik.g.maps.model.Polygon(new org.norvevik.g.utils.XBox(null, polygon)) : null));
	}
}
