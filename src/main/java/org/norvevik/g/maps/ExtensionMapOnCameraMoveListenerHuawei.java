/*
 * Forwards each camera-move event from a Huawei map to the ExtensionMap.OnCameraMoveListener
 * stored at construction, adding nothing.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraMoveListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnCameraMoveListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraMoveListener listener;
	
	public ExtensionMapOnCameraMoveListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnCameraMoveListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraMove() {
		 listener.onCameraMove();
	}
	
}
