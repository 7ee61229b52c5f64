package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Draws a laid-out view, at its current size, into a new bitmap on a white background (so the
 * saved picture has no transparent parts).
 */
public class ViewBitmapFunction implements ThrowingFunction<View, Bitmap> {

    @Override
    public Bitmap apply(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
