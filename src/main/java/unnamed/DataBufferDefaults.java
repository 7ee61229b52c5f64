/*
 * Unwraps a wrapper DataBuffer into its Google or Huawei backing object, and picks between the two
 * at run time via GlobalEnvSetting.isHms(). The typed getters accept only XGettable wrappers. The
 * untyped getter delegates to the wrapper's own instance methods.
 */
package unnamed;

public final class DataBufferDefaults {
    public static com.google.android.gms.common.data.DataBuffer
            getGInstanceDataBuffer(org.norvevik.g.common.data.DataBuffer obj) {
        // Only XGettable wrappers can be unwrapped; anything else, including null, fails the
        // instanceof test and reaches the throw.
        if (obj instanceof org.norvevik.g.utils.XGettable) {
            return ((com.google.android.gms.common.data.DataBuffer)
                    ((org.norvevik.g.utils.XGettable) obj).getGInstance());
        } else {
            throw new RuntimeException("Not for inheriting");
        }
    }

    public static com.huawei.hms.common.data.DataBuffer
            getHInstanceDataBuffer(org.norvevik.g.common.data.DataBuffer obj) {
        if (obj instanceof org.norvevik.g.utils.XGettable) {
            return ((com.huawei.hms.common.data.DataBuffer)
                    ((org.norvevik.g.utils.XGettable) obj).getHInstance());
        } else {
            throw new RuntimeException("Not for inheriting");
        }
    }

    public static java.lang.Object getZInstanceDataBuffer(
            org.norvevik.g.common.data.DataBuffer obj) {
        // A null obj throws NullPointerException on either branch, since an instance method is
        // called on it.
        if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            return obj.getHInstanceDataBuffer();
        } else {
            return obj.getGInstanceDataBuffer();
        }
    }
}
