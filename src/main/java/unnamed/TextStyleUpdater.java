/*
 * Restyles a tab's TextView as a transition offset moves. When a colour range is set, it blends
 * the text colour by offset. When size offset and start size are both positive, it sets the text
 * size in sp or px according to useSp.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TextStyleUpdater implements TabIndicator.OnTransitionListener {
    public ColorRange colorRange;
    public float startSize = -1.0f;
    public float sizeOffset = -1.0f;
    public float sizeScale = -1.0f;
    public boolean useSp = false;

    public final TextStyleUpdater setColorRange(int startColor, int endColor) {
        // The arguments go to ColorRange with endColor first, then startColor, and 100 steps.
        this.colorRange = new ColorRange(endColor, startColor, 100);
        return this;
    }

    @Override
    public void applyToView(View view, int position, float offset) {
        TextView textView = (TextView) view;
        if (this.colorRange != null) {
            // e.g. offset 0.25 gives progress 25, placing each channel 25/steps of the way between
            // its start and end; the four channels feed argb as alpha, red, green and blue.
            int progress = (int) (100.0f * offset);
            int[] color = new int[4];
            for (int i = 0; i < this.colorRange.endColors.length; i++) {
                double temp = this.colorRange.startColors[i] + (((this.colorRange.endColors[i] - this.colorRange.startColors[i]) * 1.0d) / ((double) this.colorRange.steps) * ((double) progress));
                color[i] = (int) temp;
            }
            textView.setTextColor(Color.argb(color[0], color[1], color[2], color[3]));
        }
        // startSize only gates the update; the size is sizeOffset plus sizeScale times offset,
        // e.g. 14 + 4*0.5 = 16.
        if (this.sizeOffset > 0.0f && this.startSize > 0.0f) {
            if (this.useSp) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.sizeOffset + (this.sizeScale * offset));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.sizeOffset + (this.sizeScale * offset));
            }
        }
    }
}
