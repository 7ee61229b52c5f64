/*
 * Supplies fixed toast styling to whatever reads IToastConfig; colours are constants, while sizes
 * are converted to pixels on each call from the application's current display metrics.
 */
package unnamed;

import android.app.Application;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * The app's toast: light text on a dark rounded box, centred on screen; sizes are converted from
 * dp and sp with the application's display metrics.
 */
public class AppToastConfig implements IToastConfig {

    public final Application application;

    public AppToastConfig(Application application) {
        this.application = application;
    }

    /**
     * applyDimension multiplies by density for dp and by scaled density for sp; at density 2.0, 8
     * dp gives 16 px.
     */
    public final float toPx(int unit, float value) {
        return TypedValue.applyDimension(unit, value, application.getResources().getDisplayMetrics());
    }

    @Override
    public int getBackgroundColor() {
        // Alpha byte 0xCC is 204 of 255, so black at about 80 percent opacity.
        return 0xCC000000;
    }

    @Override
    public float getCornerRadius() {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, 8);
    }

    @Override
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public float getTextSize() {
        // sp also follows the user's font-size setting, unlike the dp sizes.
        return toPx(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public int getPaddingHorizontal() {
        // The cast truncates: 24 dp at density 2.625 is 63 px, 12 dp there is 31.5 and becomes 31.
        return (int) toPx(TypedValue.COMPLEX_UNIT_DIP, 24);
    }

    @Override
    public int getPaddingVertical() {
        return (int) toPx(TypedValue.COMPLEX_UNIT_DIP, 12);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
