/*
 * Runs on a background thread, downloading the image at imagePath and posting the Bitmap as
 * message what 0 to the presenter's Handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.major.SFActorDetailActivityPresenter;

/**
 * 下载 Bitmap 的线程
 *
 */
public class BitmapLoadTask implements Runnable {
    //presenter
    public final SFActorDetailActivityPresenter presenter;
    //图片地址
    public final String imagePath;

    public BitmapLoadTask(SFActorDetailActivityPresenter presenter, String imagePath) {
        this.presenter = presenter;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        //下载 bitmap
        Bitmap bitmap = BitmapLoader.downloadBitmap(imagePath, 10);
        Handler handler = presenter.handler;
        // Nothing is posted when the download yields null or the presenter has no handler, so the
        // presenter gets no failure signal.
        if(handler != null && bitmap!= null){
            //发送给 handler
            Message.obtain(handler, 0, bitmap).sendToTarget();
        }
    }
}
