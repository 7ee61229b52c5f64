/*
 * A BitmapDrawable with a reference count kept under its own lock: setInUse(true) adds one and
 * marks it displayed, setInUse(false) subtracts one, and each call then tries to recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {
    public boolean hasBeenDisplayed;
    public int refCount;

    public void setInUse(boolean useRef) {

        synchronized(this) {

            if (useRef) {
                ++this.refCount;
                this.hasBeenDisplayed = true;
            } else {
                // hasBeenDisplayed is set only on a true call, so releases alone never recycle the
                // bitmap.
                --this.refCount;
            }

            this.recycleIfUnused();
        }
    }

    public final synchronized boolean hasValidBitmap() {
        Bitmap bitmap = this.getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    // Recycles the bitmap once it has been shown and is no longer referenced.
    public final synchronized void recycleIfUnused() {
        if (this.refCount <= 0 && this.hasBeenDisplayed && this.hasValidBitmap()) {
            this.getBitmap().recycle();
        }

    }
}
