/*
 * Applies a loaded result as the background of a bank card row's view. A bitmap becomes a
 * BitmapDrawable background, a null result clears the background, and onError leaves it unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.view.ViewCompat;

public class BitmapLoadCallback implements ResultCallback3 {
    public final BankCardAdapter.Holder holder;

    public BitmapLoadCallback(BankCardAdapter adapter, BankCardAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object arg) {
        // Any result that is not a Bitmap fails this cast.
        Bitmap bitmap = (Bitmap)arg;
        if(bitmap != null) {
            ViewCompat.setBackground(this.holder.view, new BitmapDrawable(bitmap));
        }
        else {
            ViewCompat.setBackground(this.holder.view, null);
        }
    }

    @Override
    public void onError() {
    }
}
