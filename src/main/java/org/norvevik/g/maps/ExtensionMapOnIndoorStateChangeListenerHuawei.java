/*
 * Bridges both indoor-state events of a Huawei map to an ExtensionMap.OnIndoorStateChangeListener.
 * The building-focused call passes straight through, and level activation wraps the Huawei
 * building first.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnIndoorStateChangeListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnIndoorStateChangeListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnIndoorStateChangeListener listener;
	
	public ExtensionMapOnIndoorStateChangeListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnIndoorStateChangeListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onIndoorBuildingFocused() {
		 listener.onIndoorBuildingFocused();
	}
	
	@Override
	public void onIndoorLevelActivated(com.huawei.hms.maps.model.IndoorBuilding building) {
		 // The building goes in the second XBox slot of a new model IndoorBuilding. A null
		 // building stays null.
		 listener.onIndoorLevelActivated((building != null ? new org.norvevik.g.maps.model.IndoorBuilding(new org.norvevik.g.utils.XBox(null, building)) : null));
	}
	
}
