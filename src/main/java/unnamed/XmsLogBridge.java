/*
 * Routes XmsLog output to BlueLog: each of the eight methods passes the tag, the message and any
 * throwable unchanged to the BlueLog method of the same level, covering d, e, i and w.
 */
package unnamed;

import org.norvevik.g.utils.XmsLog;

public final class XmsLogBridge implements XmsLog.XmsLogInterface {

    @Override
    public void d(String tag, String message) {
        BlueLog.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        BlueLog.e(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        BlueLog.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        BlueLog.w(tag, message);
    }

    /**
     * The overloads that take a Throwable forward it as the third argument, so the throwable
     * reaches BlueLog.
     */
    @Override
    public void d(String tag, String message, Throwable throwable) {
        BlueLog.d(tag, message, throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        BlueLog.e(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        BlueLog.i(tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        BlueLog.w(tag, message, throwable);
    }
}
