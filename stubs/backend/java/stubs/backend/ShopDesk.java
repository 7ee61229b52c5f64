// Stand-in for the wallet's backend: the answers of top-up, mart and vending orders.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of top-up, mart and vending orders. */
class ShopDesk implements Desk {
    @Override
    public boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException {
        return false;
    }
}
