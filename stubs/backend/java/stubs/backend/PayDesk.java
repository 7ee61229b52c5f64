// Stand-in for the wallet's backend: the answers of scan to pay, transfers and bills.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of scan to pay, transfers and bills. */
class PayDesk implements Desk {
    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        return false;
    }
}
