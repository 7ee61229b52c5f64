/*
 * then ignores its argument and returns a new ArrayList, sized up front, of the held collection's
 * current elements, so later changes to the collection don't affect it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionCopyContinuation implements mz2 {
    public final Collection collection;

    public CollectionCopyContinuation(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object then(tz2 task) throws Exception {
        ArrayList arrayList = new ArrayList(this.collection.size());
        arrayList.addAll(this.collection);
        return arrayList;
    }
}
