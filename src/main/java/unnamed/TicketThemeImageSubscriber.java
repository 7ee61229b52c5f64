package unnamed;

import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;

import asia.bluepay.client.business.module.sf.SFMyTicketsFragmentPresenter$MyTicketsAdapter$ThemeImageLoader;

/**
 * Shows a loaded bitmap in the ticket's theme image. Errors and completion are ignored, so a
 * failed load leaves the view unchanged.
 */
public class TicketThemeImageSubscriber implements Observer2 {
    public final SFMyTicketsFragmentPresenter$MyTicketsAdapter$ThemeImageLoader holder;

    public TicketThemeImageSubscriber(SFMyTicketsFragmentPresenter$MyTicketsAdapter$ThemeImageLoader loader) {
        this.holder = loader;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // Each emitted value must be a Bitmap, or the cast throws.
        this.holder.imageHolder.ivThemeUrl.setImageBitmap((Bitmap) obj);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
