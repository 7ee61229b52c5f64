// Stand-in for the wallet's backend: the answers of cinemas, food, games and bonuses.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of cinemas, food, games and bonuses. */
class FunDesk implements Desk {
    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        return false;
    }
}
