/*
 * Process-wide holder for the event names listed in a string-array resource. They are loaded once,
 * on the first getInstance() call, into a synchronized set, and later calls return that same
 * instance and ignore their context.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 保存 {@link FirebaseEvents#firebase_event} 中定义的事件名.
 */
public class FirebaseEventFilter {

    public boolean enabled = true;

    public Set<String> firebaseEvents;

    public Context context;

    public FirebaseEventFilter(Context context) {
        this.context = context;
        String[] events = context.getResources().getStringArray(FirebaseEvents.firebase_event);
        firebaseEvents = Collections.synchronizedSet(new HashSet<String>(Arrays.asList(events)));
    }

    public volatile static FirebaseEventFilter instance;

    public static FirebaseEventFilter getInstance(Context context) {
        // Double-checked locking. The volatile field makes the finished instance visible to other
        // threads, and the lock allows only one construction.
        if (instance == null) {
            synchronized (FirebaseEventFilter.class) {
                if (instance == null) {
                    instance = new FirebaseEventFilter(context);
                }
            }
        }
        return instance;
    }
}
