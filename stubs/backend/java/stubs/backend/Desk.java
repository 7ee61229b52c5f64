// Stand-in for the wallet's backend: one part of StubBackend, the answers of one family of jobs.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** The answers of one family of jobs, worked out from what was sent and what the backend stand-in holds. */
interface Desk {
    /** Fills data (the seed's and the stored fields, already merged) for path; true when the answer is done. */
    boolean work(StubBackend backend, String path, JsonObject fields, JsonObject data) throws IOException;

    /** The price that the stand-in listed for what a newTrade's fields refer to, or null where they are not this desk's. */
    default String price(StubBackend backend, JsonObject trade) throws IOException {
        return null;
    }
}
