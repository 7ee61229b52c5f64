/*
 * Turns Huawei circle clicks into calls on an ExtensionMap.OnCircleClickListener.
 */
package org.norvevik.g.maps;

public class ExtensionMapOnCircleClickListenerHuawei implements com.huawei.hms.maps.HuaweiMap.OnCircleClickListener { 
	
	public final org.norvevik.g.maps.ExtensionMap.OnCircleClickListener listener;
	
	public ExtensionMapOnCircleClickListenerHuawei(org.norvevik.g.maps.ExtensionMap.OnCircleClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onCircleClick(com.huawei.hms.maps.model.Circle circle) {
		 // The clicked circle is wrapped in a new model Circle, with the Huawei object in the
		 // second XBox slot. A null circle stays null.
		 listener.onCircleClick((circle != null ? new org.norvevik.g.maps.model.Circle(new org.norvevik.g.utils.XBox(null, circle)) : null));
	}
	
}
