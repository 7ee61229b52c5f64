package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Handles double taps for zooming and single taps on the photo
 */

public class ZoomGestureListener implements GestureDetector.OnDoubleTapListener {

    public ZoomListener imageView;

    public ZoomGestureListener(ZoomListener imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // With no zoom listener both tap handlers return false and the tap is not consumed.
        if (imageView == null) {
            return false;
        }
        try {
            float scale = imageView.getScale(); // 获取当前缩放等级
            float x = ev.getX();
            float y = ev.getY();
            // Cycles through the zoom levels: below min goes to min, from min up to mid goes to
            // mid, below max goes to max, otherwise min. With min 1, mid 1.75 and max 3, scale 1.2
            // goes to 1.75, scale 2 goes to 3, and scale 3 goes back to 1.
            if (scale < imageView.minScale) {
                imageView.zoomTo(imageView.minScale, x, y, true);
            } else if (scale >= imageView.minScale && scale < imageView.midScale) {
                imageView.zoomTo(imageView.midScale, x, y, true);
            } else if (scale < imageView.maxScale) {
                imageView.zoomTo(imageView.maxScale, x, y, true);
            } else {
                imageView.zoomTo(imageView.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {

        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (imageView == null) {
            return false;
        }

        ImageView imageView = this.imageView.getImageView();

        if (this.imageView.photoTapListener != null) {
            RectF displayRect = this.imageView.getDisplayRect();
            if (null != displayRect) {
                float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // Position relative to the drawn photo: left 100, width 400 and x 300 give
                    // 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    this.imageView.photoTapListener.onPhotoTap(imageView, xResult, yResult);
                    // A tap on the photo is consumed here, so the view tap listener is not called.
                    return true;
                } else {
                    // A tap outside the photo still reaches the view tap listener below.
                    this.imageView.photoTapListener.onOutsideTap();
                }
            }
        }

        if (this.imageView.viewTapListener != null) {
            this.imageView.viewTapListener.onViewTap(imageView, e.getX(), e.getY());
        }

        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

}
