package unnamed;

import android.os.Handler;
import android.os.Looper;

import asia.bluepay.client.business.module.game.GameBuyFragmentPresenter;

import java.util.List;

/**
 * Hands the phone numbers of the contact picked on the game page to its contact chooser, on the
 * main thread; a cancel or refusal shows nothing.
 */
public class ContactPickCallback implements PermissionCallback {
    public final GameBuyFragmentPresenter presenter;

    public ContactPickCallback(GameBuyFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted(List<String> values) {
        new Handler(Looper.getMainLooper()).post(() -> GameBuyFragmentPresenter.showContactPicker(presenter, values));
    }
}
