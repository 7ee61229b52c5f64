package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Extends the raw List, so get and iteration give back Object rather than a typed element.
 */
public interface ByteStringList extends List {
    ByteStringList copyMutable();

    /**
     * Add one ByteString.
     */
    void addByteString(ByteString value);

    /**
     * Get object at index.
     */
    Object getRaw(int index);

    /**
     * Get raw list.
     */
    List<?> getRawList();
}
