package unnamed;

/**
 * Receives the mart tab states that IMartService.setMartTabListener loads (cached first, then
 * from the server).
 */
public interface MartTabListener<T> {
    void onResult(T result);
}
