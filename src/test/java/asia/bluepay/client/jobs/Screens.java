package asia.bluepay.client.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import asia.bluepay.client.TestBackend;

/** Waiting for the app's io-thread answers and finding shown text, for the job tests. */
final class Screens {
    private Screens() {
    }

    /** Idles the main looper until the condition holds or 5 s pass; returns the condition. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The adapter of the first RecyclerView under root whose adapter is of the given class, or null. */
    static <T> T findAdapter(View root, Class<T> type) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView
                && type.isInstance(((androidx.recyclerview.widget.RecyclerView) root).getAdapter())) {
            return type.cast(((androidx.recyclerview.widget.RecyclerView) root).getAdapter());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findAdapter(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text is the given text, or null. */
    static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Holds once the view, or an ImageView under it, shows the picture that the stand-in serves under that name
     * (${server}/name, one colour that the name picks): its bitmap's middle pixel is that colour.
     */
    static BooleanSupplier showsServed(View root, String name) throws Exception {
        int colour = ImageIO.read(new URL(TestBackend.start().url() + "/" + name)).getRGB(0, 0);
        return () -> shows(root, colour);
    }

    private static boolean shows(View view, int colour) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            if (shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == colour) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), colour)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Measures and lays out a view at a phone's width, so that its list shows its rows. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /** Location allowed and GPS on, as for a user who lets the app find them; the manager takes the fixes. */
    static LocationManager locationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** A GPS fix in Bangkok. */
    static Location fixInBangkok() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.7466);
        fix.setLongitude(100.5393);
        return fix;
    }

    /**
     * A picture in the device's gallery: its media store row (LegacyMediaProvider installed), the content Uri that a
     * gallery app hands back for it.
     */
    static Uri inGallery(File picture) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, picture.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** A photo of one colour, a 600 px square JPEG under that name in the app's external files: a photo that a user picks. */
    static File photoOf(java.awt.Color colour, String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 600, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = image.createGraphics();
        paint.setColor(colour);
        paint.fillRect(0, 0, 600, 600);
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        ImageIO.write(image, "jpg", photo);
        return photo;
    }

    /** Idles the main looper until done holds, failing after 5 s with the last toast shown. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                done.getAsBoolean());
    }

    /** A finger's tap on the middle of the view, given to its window's root as the touch screen gives it; idles 300 ms. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }
}
