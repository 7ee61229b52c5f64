/*
 * Adapts an ExtensionMap.CancelableCallback to the Huawei map CancelableCallback interface by
 * forwarding each of its two calls, onCancel and onFinish, to the wrapped callback.
 */
package org.norvevik.g.maps;

public class ExtensionMapCancelableCallbackHuawei implements com.huawei.hms.maps.HuaweiMap.CancelableCallback { 
	
	public final org.norvevik.g.maps.ExtensionMap.CancelableCallback callback;
	
	public ExtensionMapCancelableCallbackHuawei(org.norvevik.g.maps.ExtensionMap.CancelableCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onCancel() {
		 callback.onCancel();
	}
	
	@Override
	public void onFinish() {
		 callback.onFinish();
	}
	
}
