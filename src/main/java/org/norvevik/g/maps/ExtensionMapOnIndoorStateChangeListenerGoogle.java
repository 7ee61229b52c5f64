/*
 * Bridges both indoor-state events of a Google map to an ExtensionMap.OnIndoorStateChangeListener.
 * The building-focused call is forwarded as is, while a level activation first wraps the Google
 * building.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnIndoorStateChangeListenerGoogle implements com.google.android.gms.maps.GoogleMap.OnIndoorStateChangeListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnIndoorStateChangeListener listener;
	
	public ExtensionMapOnIndoorStateChangeListenerGoogle(org.norvevik.g.maps.ExtensionMap.OnIndoorStateChangeListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onIndoorBuildingFocused() {
		 listener.onIndoorBuildingFocused();
	}
	
	@Override
	public void onIndoorLevelActivated(com.google.android.gms.maps.model.IndoorBuilding building) {
		 // The building goes in the first XBox slot of a new model IndoorBuilding. A null building
		 // reaches the listener as null.
		 listener.onIndoorLevelActivated((building != null ? new org.norvevik.g.maps.model.IndoorBuilding(new org.norvevik.g.utils.XBox(building, null)) : null));
	}
	
}
