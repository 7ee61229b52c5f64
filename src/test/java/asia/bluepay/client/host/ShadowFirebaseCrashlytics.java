package asia.bluepay.client.host;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part for Crashlytics: on a device the Firebase components come from the manifests that
 * the Android build merges and from the google-services settings, which this host has none of; here
 * Crashlytics only keeps what the app hands it.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    public String userId;

    @Implementation
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseCrashlytics.class);
        }
        return instance;
    }

    @Implementation
    public void setUserId(String identifier) {
        userId = identifier;
    }

    @Implementation
    public void log(String message) {
    }
}
