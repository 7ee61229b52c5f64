// Stand-in for the wallet's backend: the answers of sign-in, codes, invitation, the user's cards and limits.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of sign-in, codes, invitation, the user's cards and limits. */
class AccountDesk implements Desk {
    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        return false;
    }
}
