/*
 * A Gallery that shifts every child horizontally through a per-child matrix and turns off fling
 * scrolling. onSizeChanged records the gallery width and raises sizeInitialized. The next
 * getChildStaticTransformation call then reads the first child's width and left padding into
 * static fields and lowers the flag. Every child is translated by an offset built from those three
 * numbers.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class MyGallery extends Gallery {

    public Camera camera = new Camera();
    public int itemWidth;
    public boolean sizeInitialized;

    /**
     * These are static, so the values are shared by every MyGallery instance, and the last
     * instance to read its first child sets them for all.
     */
    public static int childWidth;
    public static int childPaddingLeft;


    public MyGallery(Context context) {
        super(context);
        // Without this call, the framework never calls getChildStaticTransformation for the
        // children.
        this.setStaticTransformationsEnabled(true);
    }
    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setStaticTransformationsEnabled(true);
    }

    public MyGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setStaticTransformationsEnabled(true);

    }

    @Override
    public boolean getChildStaticTransformation(View child, Transformation transformation) {

        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_MATRIX);
        // save and restore bracket the translation so that it does not pile up from one child to
        // the next.
        camera.save();
        final Matrix imageMatrix = transformation.getMatrix();

        final int imageHeight = child.getLayoutParams().height;
        final int imageWidth = child.getLayoutParams().width;

        // 尺寸变化后重新读取第一个子项的尺寸
        if (sizeInitialized){
            //获得图片的Width
            childWidth = getChildAt(0).getWidth();
            //获得paddingLeft
            childPaddingLeft = getChildAt(0).getPaddingLeft();
            sizeInitialized=false;
        }

        final int rotationAngle=0;

        // rotationAngle is 0, so left is 0 and the offset is childWidth/2 + childPaddingLeft -
        // itemWidth/2; for example, 300, 20 and 1080 give 150 + 20 - 540 = -370 pixels for every
        // child.
        int left = rotationAngle * (childWidth/2 + childPaddingLeft);
        // 按子项宽度、左内边距和控件宽度水平平移子项
        camera.translate(left + childWidth / 2 + childPaddingLeft - itemWidth / 2, 0.0f, 0.0f);

        // Copies the camera's translation into the transformation matrix; returning true makes the
        // framework apply it.
        camera.getMatrix(imageMatrix);
        camera.restore();

        return true;
    }

    /**
     * Returning false skips Gallery's fling handling, so the items move only while they are being
     * dragged.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        //去掉Fling的效果
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // A new width is recorded only after the previous one has been consumed by a
        // transformation pass.
        if (!sizeInitialized) {
            this.itemWidth = w;
            this.getLayoutParams().width = itemWidth;
            this.sizeInitialized = true;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }


}
