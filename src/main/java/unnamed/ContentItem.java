package unnamed;

/**
 * The key under which events are stored, scheduled and sent: the name of the backend they go to.
 * Two keys with the same backend name are the same key.
 */
public final class ContentItem {

    public final String backendName;

    public ContentItem(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentItem && backendName.equals(((ContentItem) o).backendName);
    }

    @Override
    public int hashCode() {
        return backendName.hashCode();
    }

    @Override
    public String toString() {
        return "ContentItem(" + backendName + ")";
    }
}
