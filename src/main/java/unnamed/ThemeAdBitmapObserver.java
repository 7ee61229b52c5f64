package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the greyed theme ad of a used Major Cineplex ticket. Errors leave the image unchanged.
 */
public class ThemeAdBitmapObserver implements Observer<Bitmap> {
    public final ImageView imageView;

    public ThemeAdBitmapObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
