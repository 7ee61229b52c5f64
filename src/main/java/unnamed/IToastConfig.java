package unnamed;

/**
 * The look of the app's toast: colours, sizes and offsets in pixels, and its gravity.
 */
public interface IToastConfig {
    int getBackgroundColor();

    float getCornerRadius();

    int getTextColor();

    float getTextSize();

    int getPaddingHorizontal();

    int getPaddingVertical();

    int getGravity();

    int getYOffset();
}
