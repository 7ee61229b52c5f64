/*
 * Puts a transparent overlay over the map view that SupportMapFragment builds, so that map
 * gestures work inside a scrolling parent. On touch down and touch up, the overlay tells the
 * parent's scroll view not to intercept touches, then passes the event on to the map. scrollParent
 * must be set to a ScrollViewMapListener before the first touch, because each down and up event
 * casts it.
 */
package asia.bluepay.client.business.module.skootar.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

import unnamed.ScrollViewMapListener;

public class CustomSupportMapFragment extends SupportMapFragment {

    public interface ScrollParent {
    }

    /**
     * Read only from TouchableWrapper, which casts it to ScrollViewMapListener to reach its
     * scrollView.
     */
    public ScrollParent scrollParent;


    public CustomSupportMapFragment () {}


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, parent, savedInstanceState);
        FrameLayout mFrameLayout = new TouchableWrapper(getActivity());
        mFrameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The overlay is attached only when the base view is a ViewGroup; otherwise the map view
        // is returned without it and no interception is blocked.
        if (mView instanceof ViewGroup) {
            ((ViewGroup) mView).addView(mFrameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mView;
    }


    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Move and cancel events only fall through to the default dispatch; the disallow
            // request made on down stays in force for the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((ScrollViewMapListener) scrollParent).scrollView.requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    ((ScrollViewMapListener) scrollParent).scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
            }
            // Always delegates, so the map underneath still receives every event.
            return super.dispatchTouchEvent(event);
        }
    }
}
