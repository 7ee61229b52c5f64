/*
 * Background job that fetches a bitmap for a path and posts it to the presenter's UI handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;

public class BitmapLoadTask3 implements Runnable {
    public final String path;
    public final SFMovieDetailActivityPresenter presenter;

    public BitmapLoadTask3(SFMovieDetailActivityPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The second argument, 10, is passed to BitmapLoader unchanged.
        Bitmap downloadBlurredBitmap = BitmapLoader.downloadBitmap(this.path, 10);
        Handler uiHandler = this.presenter.uiHandler;
        // With no handler the bitmap is dropped; otherwise it is sent as obj with what = 0.
        if (uiHandler != null) {
            Message.obtain(uiHandler, 0, downloadBlurredBitmap).sendToTarget();
        }
    }
}
