/*
 * Fluent popup setup in which each setter, build and show return the builder for chaining. The
 * duration scale is declared as 1.0 to 10.0, and getLayout is declared non-null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface PopupBuilder {
    PopupBuilder build();

    PopupBuilder setDurationScale(@FloatRange(from = 1.0, to = 10.0) float scale);

    PopupBuilder setCancelableOnTouch(boolean cancelable);

    PopupBuilder show();

    PopupBuilder setFocusable(boolean focusable);

    PopupBuilder setOutsideTouchable(boolean touchable);

    PopupBuilder setAnimated(boolean animated);

    @NonNull
    ViewGroup getLayout();
}
