package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Hooks into the lifecycle of every BaseWalletFragment, once added to FragmentCallbackRegistry.
 * Every hook does nothing unless overridden.
 */
public abstract class FragmentCallback {

    public void onFragmentCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onFragmentStarted(Fragment fragment) {
    }

    public void onFragmentResumed(Fragment fragment) {
    }

    public void onFragmentPaused(Fragment fragment) {
    }

    public void onFragmentStoped(Fragment fragment) {
    }

    public void onFragmentDestroyed(Fragment fragment) {
    }
}
