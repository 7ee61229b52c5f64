/*
 * Single-method hook that takes a chain and returns an OkHttp Response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
    }
}
