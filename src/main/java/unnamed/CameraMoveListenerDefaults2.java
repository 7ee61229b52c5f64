/*
 * Chooses between the Huawei and Google map camera-move APIs at runtime based on
 * GlobalEnvSetting.isHms(). It also converts a wrapper listener into the matching platform
 * listener, either by unwrapping it or by building an adapter around it.
 */
package unnamed;

import org.norvevik.g.maps.ExtensionMapOnCameraMoveStartedListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnCameraMoveStartedListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XmsLog;

public final class CameraMoveListenerDefaults2 {
	/**
	 * Returns the gesture reason constant of whichever map SDK is active and logs which one was
	 * chosen.
	 */
	public static int getReasonGesture() {
		if (GlobalEnvSetting.isHms()) {
			XmsLog.d("XMSRouter", "com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE");
			return com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE;
		} else {
			XmsLog.d("XMSRouter", "com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE");
			return com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
		}
	}

	/**
	 * An XGettable already holds a Google listener, which is returned after a cast; any other
	 * listener is wrapped in a Google adapter.
	 */
	public static com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener getGInstanceOnCameraMoveStartedListener(org.norvevik.g.maps.ExtensionMap.OnCameraMoveStartedListener $param) {
		if ($param instanceof XGettable)
			return (com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener)((XGettable)$param).getGInstance();
		else 
			return new ExtensionMapOnCameraMoveStartedListenerGoogle($param);
	}
	/**
	 * Mirrors the Google method: unwrap through getHInstance, or wrap in a Huawei adapter.
	 */
	public static com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener getHInstanceOnCameraMoveStartedListener(org.norvevik.g.maps.ExtensionMap.OnCameraMoveStartedListener $param) {
		if ($param instanceof XGettable)
			return (com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener)((XGettable)$param).getHInstance();
		else 
			return new ExtensionMapOnCameraMoveStartedListenerHuawei($param);
	}
	/**
	 * Returns Object because the result is a Huawei or a Google listener, obtained from the
	 * parameter's own getter for the active platform.
	 */
	public static Object getZInstanceOnCameraMoveStartedListener(org.norvevik.g.maps.ExtensionMap.OnCameraMoveStartedListener $param) {
		if (GlobalEnvSetting.isHms())
			return $param.getHInstanceOnCameraMoveStartedListener();
		else 
			return $param.getGInstanceOnCameraMoveStartedListener();
	}
}
