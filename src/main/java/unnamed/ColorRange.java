package unnamed;

import android.graphics.Color;

/**
 * A colour transition in steps: the alpha, red, green and blue channels of the start and end
 * colours, which TextStyleUpdater interpolates.
 */
public class ColorRange {
    public final int[] startColors;
    public final int[] endColors;
    public final int steps;

    public ColorRange(int startColor, int endColor, int steps) {
        this.startColors = channels(startColor);
        this.endColors = channels(endColor);
        this.steps = steps;
    }

    private static int[] channels(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }
}
