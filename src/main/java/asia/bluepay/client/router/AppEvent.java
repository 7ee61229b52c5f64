/*
 * Builds an explicit Intent for the target class, puts the params map under
 * BaseWalletActivity.UI_TYPE_UI when one is given, and starts it from the caller. A Fragment is
 * used only while it is attached to an activity. An object that is neither a Fragment nor a
 * Context is ignored without error. The alias methods at the end all lead to startActivity.
 */
package asia.bluepay.client.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

/**
 * Opens a screen by its class. The caller is a Context (an Activity, or any other context, which
 * then starts a new task) or a Fragment; the optional params reach the new screen through
 * BaseWalletActivity.getParamList().
 */
public final class AppEvent {

    private AppEvent() {
    }

    public static void startActivity(Object from, Class<?> target) {
        startActivity(from, target, null);
    }

    public static void startActivity(Object from, Class<?> target, HashMap<String, String> params) {
        if (from instanceof Fragment) {
            Fragment fragment = (Fragment) from;
            // A detached fragment has no activity; the call then does nothing rather than
            // throwing.
            if (fragment.getActivity() != null) {
                fragment.startActivity(intent(fragment.getActivity(), target, params));
            }
        } else if (from instanceof Context) {
            Context context = (Context) from;
            Intent intent = intent(context, target, params);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private static Intent intent(Context context, Class<?> target, HashMap<String, String> params) {
        Intent intent = new Intent(context, target);
        // A null map adds no extra at all, so the target finds its params absent rather than
        // empty.
        if (params != null) {
            intent.putExtra(BaseWalletActivity.UI_TYPE_UI, params);
        }
        return intent;
    }

    // Other names for startActivity.
    public static void startActivityClass(Object from, Class<?> target) {
        startActivity(from, target);
    }

    public static void launch(Object from, Class<?> target) {
        startActivity(from, target);
    }

    public static void navigate(Object from, Class<?> target) {
        startActivity(from, target);
    }

    public static void open(Object from, Class<?> target) {
        startActivity(from, target);
    }

    public static void openPage(Object from, Class<?> target) {
        startActivity(from, target);
    }

    public static void openActivity(Object from, Class<?> target) {
        startActivity(from, target);
    }

    /**
     * The only alias that also passes params.
     */
    public static void openActivity(Object from, Class<?> target, HashMap<String, String> params) {
        startActivity(from, target, params);
    }
}
