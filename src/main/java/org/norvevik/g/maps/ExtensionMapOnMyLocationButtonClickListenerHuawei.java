/*
 * Lets an ExtensionMap listener stand in for Huawei's own listener type; the callback has no
 * arguments to convert.
 */
package org.norvevik.g.maps;

/**
 * Hands the calls of Huawei's OnMyLocationButtonClickListener on to the wrapped ExtensionMap.OnMyLocationButtonClickListener.
 */
public class ExtensionMapOnMyLocationButtonClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnMyLocationButtonClickListener {

	public final org.norvevik.g.maps.ExtensionMap.OnMyLocationButtonClickListener listener;

	public ExtensionMapOnMyLocationButtonClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnMyLocationButtonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onMyLocationButtonClick() {
		// The listener's boolean goes back to Huawei's map unchanged; a null listener fails here.
		return listener.onMyLocationButtonClick();
	}
}
