/*
 * Forwards the Huawei map's camera-idle event to the ExtensionMap.OnCameraIdleListener supplied at
 * construction, doing nothing else on the way.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCameraIdleListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnCameraIdleListener {
	
	public final org.norvevik.g.maps.ExtensionMap.OnCameraIdleListener listener;
	
	public ExtensionMapOnCameraIdleListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnCameraIdleListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCameraIdle() {
		 listener.onCameraIdle();
	}
	
}
