/*
 * Relays the Huawei map's camera-move-canceled event to the wrapped
 * ExtensionMap.OnCameraMoveCanceledListener. The call has no arguments, so no conversion is
 * needed.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraMoveCanceledListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnCameraMoveCanceledListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraMoveCanceledListener listener;
	
	public ExtensionMapOnCameraMoveCanceledListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnCameraMoveCanceledListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraMoveCanceled() {
		 listener.onCameraMoveCanceled();
	}
	
}
