/*
 * Shared singleton error callback that ignores every error it is given.
 */
package unnamed;

public final class NoOpResultListener implements ErrorConsumer.ErrorCallback {

	public static final NoOpResultListener INSTANCE = new NoOpResultListener();

	private NoOpResultListener() {
	}

	@Override
	public final void onError(String code, String message) {
	}
}
