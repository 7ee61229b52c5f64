/*
 * Downloads a bitmap from a URL when run, then posts it to the presenter's image handler as a
 * message with what set to 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.sf.SFActorDetailActivityPresenter;

public class BitmapLoadTask2 implements Runnable {

    public final SFActorDetailActivityPresenter presenter;
    public final String url;

    public BitmapLoadTask2(SFActorDetailActivityPresenter p, String url) {
        this.presenter = p;
        this.url = url;
    }

    @Override
    public void run() {
        final Bitmap bitmap = BitmapLoader.downloadBitmap(url, 10);
        Handler imageHandler = presenter.imageHandler;
        // A null bitmap or a missing handler drops the result; no message is sent.
        if (imageHandler != null && bitmap != null) {
            Message.obtain(imageHandler, 0, bitmap).sendToTarget();
        }

    }
}
