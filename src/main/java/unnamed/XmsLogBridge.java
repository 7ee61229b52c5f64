package unnamed;

import org.norvevik.g.utils.XmsLog;

/**
 * Sends XMS log calls to BlueLog at the same level, for all four levels. Tag, message and
 * throwable are passed through unchanged.
 */
public final class XmsLogBridge implements XmsLog.XmsLogInterface {

    @Override
    public void d(String str, String str2) {
        BlueLog.d(str, str2);
    }

    @Override
    public void e(String str, String str2) {
        BlueLog.e(str, str2);
    }

    @Override
    public void i(String str, String str2) {
        BlueLog.i(str, str2);
    }

    @Override
    public void w(String str, String str2) {
        BlueLog.w(str, str2);
    }

    @Override
    public void d(String str, String str2, Throwable th) {
        BlueLog.d(str, str2, th);
    }

    @Override
    public void e(String str, String str2, Throwable th) {
        BlueLog.e(str, str2, th);
    }

    @Override
    public void i(String str, String str2, Throwable th) {
        BlueLog.i(str, str2, th);
    }

    @Override
    public void w(String str, String str2, Throwable th) {
        BlueLog.w(str, str2, th);
    }
}
