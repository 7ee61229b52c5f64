package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Contract for a transfer screen. It also serves as a DataCallback parameterized with SplashView.
 */
public interface TransferView extends DataCallback<SplashView> {
    void refresh();

    void init();

    void attachActivity(Activity activity);

    void handleIntent(Intent intent);

    boolean isActive();

    void dismissLoading();
}
