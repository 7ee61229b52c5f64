/*
 * Adapts an ExtensionMap.CancelableCallback to the Google Maps CancelableCallback interface,
 * passing onCancel and onFinish straight through to the callback given at construction.
 */
package org.norvevik.g.maps;

public class ExtensionMapCancelableCallbackGoogle implements com.google.android.gms.maps.GoogleMap.CancelableCallback { 
	
	public final org.norvevik.g.maps.ExtensionMap.CancelableCallback callback;
	
	public ExtensionMapCancelableCallbackGoogle(org.norvevik.g.maps.ExtensionMap.CancelableCallback callback) {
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
