package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * The toast interceptor that ApplicationDelegate installs: blank texts are not shown.
 */
public class DefaultToastInterceptor {

    /**
     * True when the text must not be shown.
     */
    public boolean intercept(Toast toast, CharSequence text) {
        return TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0;
    }
}
