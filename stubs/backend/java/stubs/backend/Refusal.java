// Stand-in for the wallet's backend: a request that the server refuses, as a business status other than success.
package stubs.backend;

import java.io.IOException;

/** Thrown by a desk for a request that names what the server does not hold; answered with its status and message. */
class Refusal extends IOException {
    final String status;

    Refusal(String status, String message) {
        super(message);
        this.status = status;
    }
}
