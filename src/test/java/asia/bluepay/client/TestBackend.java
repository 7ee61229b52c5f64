package asia.bluepay.client;

import java.io.File;
import java.io.IOException;

import stubs.backend.StubBackend;

/**
 * The backend stand-in for the tests and the start command: one server on 127.0.0.1 with the seed folder
 * stubs/backend/seed (or -Dstart.seed), started before the app so that its base URLs point at it.
 */
public final class TestBackend {
    private static StubBackend server;

    private TestBackend() {
    }

    public static synchronized StubBackend start() throws IOException {
        if (server == null) {
            server = StubBackend.start(0, new File(System.getProperty("start.seed", "stubs/backend/seed")));
            System.setProperty("wallet.server.url", server.url());
        }
        return server;
    }
}
