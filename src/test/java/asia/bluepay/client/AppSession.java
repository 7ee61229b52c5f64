package asia.bluepay.client;

import java.util.UUID;

import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.LoginHelper;
import unnamed.LoginResult;
import unnamed.UserConfig;

/**
 * Logs a user in for a test or the start command: the backend stand-in opens the session, and the app
 * stores it through its own login-success path, as after the phone and code login.
 */
public final class AppSession {
    private AppSession() {
    }

    public static void logIn(StubBackend backend, String user) {
        LoginResult result = new LoginResult();
        result.uid = user;
        result.blueId = user;
        result.msisdn = "0812345678";
        result.s = UUID.randomUUID().toString().replace("-", "");
        result.passportTicket = UUID.randomUUID().toString().replace("-", "");
        result.passportSecret = UUID.randomUUID().toString().replace("-", "");
        backend.sessions.put(result.passportTicket, result.passportSecret);
        CacheUtils.putBoolean("is_privacy_policy", true);
        LoginHelper.onLoginSuccess(result);
        LoginHelper.setLoginCheckPin(true);
        CacheUtils.putBoolean(UserConfig.KEY_PMT_PWD_EXIST, true);
    }
}
