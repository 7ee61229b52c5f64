/*
 * Sends requests through the app's own gateway client, built by ServiceClientFactory, to the
 * server that TestBackend starts, and checks one decoded success and one error path. The server
 * must be running before the first request, so startBackend starts it once for the class. One test
 * reads a token response twice and expects a different object key each time. The other stores a
 * ticket the server does not know and expects the call to end in a BlueForceLogoutException
 * somewhere in its cause chain.
 */
package asia.bluepay.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.netlib.exception.BlueForceLogoutException;
import asia.bluepay.wallet.common.function.applog.TokenResp;
import unnamed.CacheUtils;
import unnamed.MonitorApi;
import unnamed.ServiceClientFactory;
import unnamed.UserConfig;

/** The app's own client, with its whole interceptor chain, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // TestBackend.start returns the same server on every later call, so this class shares one
        // server with the other test classes in the JVM.
        TestBackend.start();
    }

    @Test
    public void aSignedEncryptedRequestComesBackAsTheBean() {
        // blockingFirst waits on this thread for the Observable's first item, or throws its error
        // as a RuntimeException.
        TokenResp resp = ServiceClientFactory.getGatewayService(MonitorApi.class)
                .requestStsToken(1, "png", "key", 0).blockingFirst();
        assertEquals("wallet-logs", resp.getData().getBucket());
        // The key is checked by its prefix and suffix only, because each request gets a new key;
        // the suffix matches the "png" argument.
        String key = resp.getData().getObjectKey();
        assertTrue(key, key.startsWith("logs/") && key.endsWith(".png"));
        // each upload gets its own object
        assertNotEquals(key, ServiceClientFactory.getGatewayService(MonitorApi.class)
                .requestStsToken(1, "png", "key", 0).blockingFirst().getData().getObjectKey());
    }

    @Test
    public void aTicketTheServerDoesNotKnowIsAForcedLogout() {
        // Both values go into the cache before the request, so the client's chain sends them with
        // it.
        CacheUtils.putString2(UserConfig.KEY_PASSPORT_TICKET, "expired-ticket");
        CacheUtils.putString2(UserConfig.KEY_PASSPORT_SECRET, "0123456789abcdef0123456789abcdef");
        try {
            ServiceClientFactory.getGatewayService(MonitorApi.class).checkAppLog("u1").blockingFirst();
            fail("a forced logout was expected");
        } catch (RuntimeException e) {
            // The logout exception may arrive wrapped by RxJava or by the chain, so the cause
            // chain is walked until it is found or runs out.
            Throwable cause = e;
            while (cause != null && !(cause instanceof BlueForceLogoutException)) {
                cause = cause.getCause();
            }
            assertTrue("got " + e, cause instanceof BlueForceLogoutException);
        }
    }
}
