package unnamed;

/**
 * Implementation of ErrorCallback that does nothing.
 */
public final class NoOpListener implements ErrorConsumer.ErrorCallback {

  /**
   * The single shared instance; the constructor is private.
   */
  public static final NoOpListener INSTANCE = new NoOpListener();

  @Override
  public final void onError(String message, String domain) {
    // do nothing
  }

  private NoOpListener() {}
}
