/*
 * Draws a wave by rendering three phase-shifted sine bands once into a bitmap when the view is
 * sized, then painting that bitmap through a shader whose matrix is recomputed on every draw.
 * onSizeChanged builds the bitmap and shader from the current size and colors. onDraw scales and
 * shifts the shader from the four ratio fields, so amplitude, wavelength, water level and
 * horizontal shift change without redrawing the bitmap. Nothing is drawn until showWave is true
 * and a size change has created the shader. Colors are read only while the bitmap is built, so a
 * color change shows at the next size change.
 */
package asia.bluepay.client.business.common.view.wave;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public static final int DEFAULT_BEHIND_WAVE_COLOR = Color.parseColor("#4DFFFFFF");
    public static final int DEFAULT_FRONT_WAVE_COLOR = Color.parseColor("#FFFFFF");
    public static final int DEFAULT_THIRD_WAVE_COLOR = Color.parseColor("#33FFFFFF");
    public static final ShapeType DEFAULT_WAVE_SHAPE = ShapeType.SQUARE;

    /**
     * Drawing related parameters
     */
    public float waveLengthRatio = 1f;
    public float waterLevelRatio = 0.4f;

    /**
     * The default 0.03 equals the factor the bitmap's amplitude is drawn with, so it gives a
     * vertical scale of 1 in onDraw.
     */
    public float amplitudeRatio = 0.03f;

    /**
     * Fraction of the view width the wave is moved right; with the default wavelength ratio the
     * repeating shader makes 0 and 1 look the same.
     */
    public float waveShiftRatio = 0;

    /**
     * Radians per pixel, 2π over the width, so the sine completes exactly one period across the
     * view.
     */
    public double angularFrequency;//init later
    public float amplitudePx;
    public float centerY;

    public float viewWidth;

    public int behindWaveColor;
    public int frontWaveColor;
    public int thirdWaveColor;

    public ShapeType shapeType;

    /**
     * Null until the first onSizeChanged, which onDraw treats as nothing to draw.
     */
    public BitmapShader shader;
    public Matrix matrix;
    public Paint paint;

    public boolean showWave;


    public enum ShapeType {
        CIRCLE, SQUARE
    }

    public WaveView(Context context) {
        super(context);
        behindWaveColor = DEFAULT_BEHIND_WAVE_COLOR;
        frontWaveColor = DEFAULT_FRONT_WAVE_COLOR;
        thirdWaveColor = DEFAULT_THIRD_WAVE_COLOR;
        shapeType = DEFAULT_WAVE_SHAPE;
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        behindWaveColor = DEFAULT_BEHIND_WAVE_COLOR;
        frontWaveColor = DEFAULT_FRONT_WAVE_COLOR;
        thirdWaveColor = DEFAULT_THIRD_WAVE_COLOR;
        shapeType = DEFAULT_WAVE_SHAPE;
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        behindWaveColor = DEFAULT_BEHIND_WAVE_COLOR;
        frontWaveColor = DEFAULT_FRONT_WAVE_COLOR;
        thirdWaveColor = DEFAULT_THIRD_WAVE_COLOR;
        shapeType = DEFAULT_WAVE_SHAPE;
        init();
    }

    public final void init() {
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public float getWaveLengthRatio() {
        return waveLengthRatio;
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Clearing the paint's shader here is what makes the next check re-attach it once drawing
        // resumes.
        if (!showWave || shader == null) {
            paint.setShader(null);
            return;
        }

        // modify paint shader according to
        // amplitudeRatio,waveLengthRatio,waterLevelRatio,waveShiftRatio
        if (paint.getShader() == null) {
            paint.setShader(shader);
        }

        // Scales relative to the defaults the bitmap was drawn with, pivoting on the drawn centre
        // line: amplitudeRatio 0.06 gives a vertical scale of 2 about centerY, and waveLengthRatio
        // 2 stretches the wave to twice the width.
        matrix.setScale(waveLengthRatio / 1f, amplitudeRatio / 0.03f, 0, centerY);
        // The vertical move is the difference from the drawn level: on a 200 px high view,
        // waterLevelRatio 0.6 gives (0.4 − 0.6) × 200 = −40, lifting the bands 40 px.
        matrix.postTranslate(waveShiftRatio * getWidth(), (0.4f - waterLevelRatio) * getHeight());

        shader.setLocalMatrix(matrix);

        float borderWidth = 0;
        switch (shapeType) {
            case CIRCLE:
                float radius = getWidth() / 2f - borderWidth;
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
                break;
            case SQUARE:
                canvas.drawRect(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth, paint);
                break;
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 400 × 200 view gives one period per 400 px, a 6 px amplitude and a centre
        // line at y = 80.
        angularFrequency = 2 * Math.PI / getWidth();
        amplitudePx = getHeight() * 0.03f;
        centerY = getHeight() * 0.4f;
        viewWidth = getWidth();

        Bitmap bitmap = Bitmap.createBitmap((int) getWidth(), ((int) getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint wavePaint = new Paint();
        wavePaint.setStrokeWidth(2);
        wavePaint.setAntiAlias(true);

        final int layerNum = 1;
        // Loops run one column past the right edge and lines end one row below the bottom, so the
        // bands cover the whole bitmap.
        final int layerHeight = getHeight() + layerNum;
        final int layerWidth = getWidth() + layerNum;
        // Holds the third band's y per column; the other two bands reuse it at an offset instead
        // of recomputing the sine.
        final float[] mainLayerYPos = new float[layerWidth];

        // Draw wave of third layer
        wavePaint.setColor(thirdWaveColor);

        for (int i = 0; i < layerWidth; i++) {
            final double angle = angularFrequency * i;
            final float y = (float) (centerY + amplitudePx * Math.sin(angle));
            canvas.drawLine(i, y,
                    i, layerHeight,
                    wavePaint);
            mainLayerYPos[i] = y;
        }

        // Draw wave of behind layer
        wavePaint.setColor(behindWaveColor);

        // A quarter-width offset is a quarter period; with width 400, column 350 reads
        // mainLayerYPos[(350 + 100) % 401], index 49, wrapping past the end.
        final int behindLayerGap = (int) (viewWidth / 4f);

        for (int i = 0; i < layerWidth; i++) {
            canvas.drawLine(i,
                    mainLayerYPos[(i + behindLayerGap) % layerWidth],
                    i,
                    layerHeight,
                    wavePaint);

        }

        // Draw wave of front layer
        wavePaint.setColor(frontWaveColor);

        final int frontLayerGap = (int) (viewWidth / 8f);

        for (int i = 0; i < layerWidth; i++) {
            canvas.drawLine(i,
                    mainLayerYPos[(i + frontLayerGap) % layerWidth],
                    i,
                    layerHeight,
                    wavePaint);

        }

        // REPEAT keeps shifted or stretched waves continuous sideways; CLAMP repeats the top and
        // bottom rows, so the area under the wave stays filled when it is moved up.
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    /**
     * Unlike the other setters this does not invalidate, so the new ratio shows at the next
     * redraw.
     */
    public void setWaveLengthRatio(float waveLengthRatio) {
        this.waveLengthRatio = waveLengthRatio;
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }
}
