package unnamed;

/**
 * Told by a result list whether its first page brought anything: onSuccess when it did, onEmpty
 * when it came back empty.
 */
public interface EmptyListListener {

    void onSuccess();

    void onEmpty();
}
