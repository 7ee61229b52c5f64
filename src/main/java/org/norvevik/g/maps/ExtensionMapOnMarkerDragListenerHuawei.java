/*
 * Turns each of Huawei's three drag callbacks into the same-named ExtensionMap call, wrapping the
 * Huawei marker in a model Marker whose XBox holds null in the first slot and it in the second.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnMarkerDragListener on to the wrapped ExtensionMap.OnMarkerDragListener.
 */
public class ExtensionMapOnMarkerDragListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnMarkerDragListener {

	/**
	 * Set once; a null listener fails only at the first drag event.
	 */
	public final org.norvevik.g.maps.ExtensionMap.OnMarkerDragListener listener;

	public ExtensionMapOnMarkerDragListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnMarkerDragListener listener) {
		this.listener = listener;
	}

	@Override
	public void onMarkerDrag(com.huawei.hms.maps.model.Marker marker) {
		listener.onMarkerDrag((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}

	@Override
	public void onMarkerDragEnd(com.huawei.hms.maps.model.Marker marker) {
		// Null markers pass as null, as in the other two callbacks.
		listener.onMarkerDragEnd((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}

	@Override
	public void onMarkerDragStart(com.huawei.hms.maps.model.Marker marker) {
		listener.onMarkerDragStart((marker != null ? new org.norvevik.g.maps.model.Marker(new org.norvevik.g.utils.XBox(null, marker)) : null));
	}
}
