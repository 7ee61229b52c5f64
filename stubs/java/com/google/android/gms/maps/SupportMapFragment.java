// Stand-in for the Maps SDK of Google Play services (a device service this host lacks): the fragment that shows a
// map. Its view (MapSurface) draws the map's lines and markers on a plain ground and takes the user's touches: a tap
// on a marker clicks it, a drag moves the camera; it holds the my-location button (view id 2, beside the compass, view
// id 1, in a RelativeLayout at its top end, as the map's view holds them). getMapAsync's callback comes on the main
// thread once the view is made.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no map tiles. Its view paints GoogleMap's polylines and then its markers over a flat
 * background, and turns touches into GoogleMap.tap or GoogleMap.drag calls. getMapAsync callbacks
 * wait in a list until onCreateView has made the view, and each one is then posted to the main
 * looper.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new MapSurface(inflater.getContext(), map);
        map.showControls();
        for (OnMapReadyCallback callback : waiting) {
            ready(callback);
        }
        waiting.clear();
        return map.view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map.view == null) {
            waiting.add(callback);
        } else {
            ready(callback);
        }
    }

    private void ready(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    static final class MapSurface extends RelativeLayout {
        private final GoogleMap map;
        /** The my-location button: a tap moves the camera to the user's fix (GoogleMap.locate). */
        final ImageView myLocation;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int slop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
            setBackgroundColor(0xffe5ecd9);
            View compass = new View(context);
            compass.setId(1);
            compass.setVisibility(GONE);
            addView(compass);
            myLocation = new ImageView(context);
            myLocation.setId(2);
            myLocation.setBackgroundColor(0xffffffff);
            myLocation.setOnClickListener(v -> map.locate());
            int size = Math.round(40 * getResources().getDisplayMetrics().density);
            int margin = Math.round(12 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(ALIGN_PARENT_TOP);
            params.addRule(ALIGN_PARENT_END);
            params.setMargins(margin, margin, margin, margin);
            addView(myLocation, params);
        }

        /** Like the map's drawing surface, it takes all the room that it is given, also when wrapped. */
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(getDefaultSize(0, widthSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getDefaultSize(0, heightSpec), MeasureSpec.EXACTLY));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A move becomes a drag only once the finger is farther than the touch slop
                    // from the down point. Until then lastX and lastY stay at the down point, so
                    // the first drag step passes the whole distance, for example 30 px when the
                    // slop is 24 px.
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                        dragging = true;
                        map.drag(event.getX() - lastX, event.getY() - lastY, true);
                    } else if (dragging) {
                        map.drag(event.getX() - lastX, event.getY() - lastY, false);
                    } else {
                        return true;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        map.dragEnd();
                    } else {
                        map.tap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            for (Polyline line : map.polylines) {
                paint.setColor(line.options.getColor());
                paint.setStrokeWidth(line.options.getWidth());
                float[] last = null;
                for (LatLng p : line.options.getPoints()) {
                    float[] at = map.toScreen(p);
                    if (last != null) {
                        canvas.drawLine(last[0], last[1], at[0], at[1], paint);
                    }
                    last = at;
                }
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : map.markers) {
                RectF at = markerBounds(marker);
                BitmapDescriptor icon = marker.getIcon();
                if (icon != null && icon.bitmap != null) {
                    canvas.drawBitmap(icon.bitmap, at.left, at.top, null);
                } else if (icon != null) {
                    Drawable d = getResources().getDrawable(icon.resourceId, null);
                    d.setBounds((int) at.left, (int) at.top, (int) at.right, (int) at.bottom);
                    d.draw(canvas);
                } else {
                    paint.setColor(0xffd93025);
                    canvas.drawOval(at, paint);
                }
            }
        }

        /** Where a marker's image is: it stands on its point, centred above it. */
        RectF markerBounds(Marker marker) {
            float[] p = map.toScreen(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            float w, h;
            if (icon != null && icon.bitmap != null) {
                w = icon.bitmap.getWidth();
                h = icon.bitmap.getHeight();
            } else if (icon != null) {
                Drawable d = getResources().getDrawable(icon.resourceId, null);
                w = d.getIntrinsicWidth();
                h = d.getIntrinsicHeight();
            } else {
                // A marker without an icon is a square of 24 dp, drawn as a filled oval. At
                // density 2 its box spans x-24 to x+24 and y-48 to y, so its bottom rests on the
                // point.
                w = h = 24 * getResources().getDisplayMetrics().density;
            }
            return new RectF(p[0] - w / 2, p[1] - h, p[0] + w / 2, p[1]);
        }
    }
}
