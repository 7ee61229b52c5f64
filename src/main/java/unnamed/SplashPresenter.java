package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Contract of the splash screen's presenter, a DataCallback parameterized with SplashView.
 */
public interface SplashPresenter extends DataCallback<SplashView> {
    void refresh();

    void init();

    void attachActivity(Activity activity);

    void handleIntent(Intent intent);

    boolean isActive();

    void dismissLoading();
}
