/*
 * Follows one active pointer through multi-touch events so that getActiveX and getActiveY read
 * that pointer's coordinates. onTouchEvent first updates the active pointer id from the action and
 * then turns it into an index within the current event. Only after that does it pass the event to
 * the base detector, which therefore sees the updated index and last touch position.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi( 5 )
public class MultiTouchGestureDetector extends BaseGestureDetector {
    // Pointer Data
    public int activePointerId = -1;
    /**
     * Index of activePointerId within the last event. findPointerIndex gives -1 when the id is
     * absent; the getters then catch the resulting exception and fall back to the first pointer.
     */
    public int activePointerIndex = 0;

    // ******************************************************************
    // Initialization
    // ******************************************************************
    public MultiTouchGestureDetector(Context context ) {
        super( context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * Tracks the active pointer, then passes the event to the base detector.
     *
     * @param ev
     * @return boolean
     */
    @Override
    public boolean onTouchEvent( MotionEvent ev ) {
        // Get the action that was done on this event.
        switch ( ev.getAction() & MotionEvent.ACTION_MASK ) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId( 0 );
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Example: a second finger lifting gives action 0x0106. Its masked bits 0x0100,
                // shifted right by 8, yield pointer index 1.
                int pointerIndex = ( ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK )
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = ev.getPointerId( pointerIndex );
                if ( pointerId == activePointerId ) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    int newPointerIndex = ( pointerIndex == 0 ) ? 1 : 0;
                    activePointerId = ev.getPointerId( newPointerIndex );
                    lastTouchX = ev.getX( newPointerIndex );
                    lastTouchY = ev.getY( newPointerIndex );
                }
                break;
            }
        }

        activePointerIndex = ev.findPointerIndex( activePointerId != -1 ? activePointerId : 0 );

        // An IllegalArgumentException from the base detector is swallowed, and the event is always
        // reported as consumed.
        try {
            super.onTouchEvent( ev );
        } catch (IllegalArgumentException iae ) {
            // ignored
        }
        return true;
    }

}
