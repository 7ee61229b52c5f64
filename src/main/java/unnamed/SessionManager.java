/*
 * Keeps an app session id that is renewed on return to the foreground after more than three
 * minutes in the background. For example, going to the background at t=1,000,000 ms and returning
 * at 1,150,000 keeps the id (a gap of 150,000). Returning at 1,200,000 gives a gap of 200,000,
 * which exceeds 180,000, so a new UUID is issued.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

/**
 * 会话管理类
 */
public class SessionManager implements ActivityTracker.ForegroundListener {
    public String sessionId;
    public long sessionStartTime = 0L;
    public long lastActiveTime = 0L;

    public long sessionTimeoutMillis = 180000; //3分钟

    private SessionManager() {
    }


    @Override
    public void onForeground() {
        boolean refresh = false;
        long now = System.currentTimeMillis();

        if (TextUtils.isEmpty(sessionId)) {
            refresh = true;
        } else if (lastActiveTime > 0) {

            // A current time earlier than the stored one counts as expired, so a clock moved
            // backwards also starts a new session.
            if (now < lastActiveTime || now - lastActiveTime > sessionTimeoutMillis) {
                refresh = true;
            }
        } else if (sessionStartTime <= 0 || now < sessionStartTime || now - sessionStartTime > sessionTimeoutMillis) {
            refresh = true;
        }

        if (refresh) {
            sessionId = UUID.randomUUID().toString();
            // lastActiveTime is not reset here, so later checks keep using the last background
            // time.
            sessionStartTime = System.currentTimeMillis();
        }

    }

    @Override
    public void onBackground() {
        lastActiveTime = System.currentTimeMillis();
    }

    public static class InstanceHolder {
        /**
         * The nested holder creates the single instance only when INSTANCE is first read.
         */
        public static final SessionManager INSTANCE = new SessionManager();
    }

    /** The same instance under the name that callers use. */
    public static class Holder {
        public static final SessionManager INSTANCE = InstanceHolder.INSTANCE;
    }
}
