/*
 * Turns Google circle clicks into calls on an ExtensionMap.OnCircleClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCircleClickListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnCircleClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnCircleClickListener listener;
	
	public ExtensionMapOnCircleClickListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnCircleClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCircleClick(com.google.android.gms.maps.model.Circle circle) {
		 // The clicked circle is wrapped in a new model Circle, with the Google object in the
		 // first XBox slot. A null circle is passed on as null.
		 listener.onCircleClick((circle != null ? new org.norvevik.g.maps.model.Circle(new org.norvevik.g.utils.XBox(circle, null)) : null));
	}
	
}
