/*
 * Holds one process-wide LRU cache that maps string keys to LottieComposition objects and keeps at
 * most 20 entries.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositionCache {
    
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);
    
    @VisibleForTesting
    public CompositionCache() {
    }
}
