/*
 * Shared, stateless error callback whose onError ignores every error; use INSTANCE, since the
 * constructor is private.
 */
package unnamed;

public final class NoOpCallback implements ErrorConsumer.ErrorCallback {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void onError(String text, String errorCode) {
    }

}
