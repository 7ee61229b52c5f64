package asia.bluepay.client.host;

import android.app.Application;

import androidx.core.content.FileProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's part for the end of the app's process. On a device each start of the app is a new process; here each test's
 * Application is one, in the same JVM, and ends as the test ends (Robolectric calls onTerminate before it resets the
 * environment and deletes the test's folders). What the process kept in static fields for its folders is let go with it:
 * FileProvider's roots, which it keeps per authority for the process, are the folders of this test only.
 */
@Implements(Application.class)
public class ShadowApplicationEnd extends ShadowApplication {

    @Implementation
    protected void onTerminate() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        synchronized (roots.get(null)) {
            ((Map<?, ?>) roots.get(null)).clear();
        }
    }
}
