/*
 * Converts a wrapper location listener into the listener type of the Google or HMS map SDK. A
 * wrapper that implements XGettable hands back the SDK instance it already holds, and any other
 * wrapper is wrapped in a new adapter for that SDK. The Z variant chooses by
 * GlobalEnvSetting.isHms(): HMS when it is true, Google otherwise, going through the wrapper's own
 * getter methods.
 */
package unnamed;

import com.google.android.gms.maps.LocationSource;

import org.norvevik.g.maps.LocationSourceOnLocationChangedListenerGoogle;
import org.norvevik.g.maps.LocationSourceOnLocationChangedListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class LocationSourceListenerKt {
	public static LocationSource.OnLocationChangedListener $default$getGInstanceOnLocationChangedListener(org.norvevik.g.maps.LocationSource.OnLocationChangedListener origin){
		if (origin instanceof XGettable) {
			return (com.google.android.gms.maps.LocationSource.OnLocationChangedListener)((XGettable)origin).getGInstance();
		} else {
			// A fresh adapter is built on each call, so two calls for the same plain listener
			// return different objects.
			return new LocationSourceOnLocationChangedListenerGoogle(origin);
		}
	}

	public static com.huawei.hms.maps.LocationSource.OnLocationChangedListener $default$getHInstanceOnLocationChangedListener(org.norvevik.g.maps.LocationSource.OnLocationChangedListener origin){
		if (origin instanceof XGettable) {
			return (com.huawei.hms.maps.LocationSource.OnLocationChangedListener)((XGettable)origin).getHInstance();
		} else {
			// As on the Google path, each call without XGettable creates a new HMS adapter.
			return new LocationSourceOnLocationChangedListenerHuawei(origin);
		}
	}

	public static Object $default$getZInstanceOnLocationChangedListener(org.norvevik.g.maps.LocationSource.OnLocationChangedListener origin){
		if (GlobalEnvSetting.isHms()) {
			return origin.getHInstanceOnLocationChangedListener();
		} else {
			return origin.getGInstanceOnLocationChangedListener();
		}
	}
}
