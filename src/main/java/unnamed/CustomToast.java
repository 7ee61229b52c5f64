package unnamed;

import android.app.Application;

/**
 * The toast used when the app may not post notifications; it shows through the same message view
 * as CustomToast2.
 */
public class CustomToast extends CustomToast2 {

    public CustomToast(Application application) {
        super(application);
    }
}
