// Stand-in for the wallet's backend: the answers of home's entries and the messages.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of home's entries and the messages. */
class HomeDesk implements Desk {
    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        return false;
    }
}
