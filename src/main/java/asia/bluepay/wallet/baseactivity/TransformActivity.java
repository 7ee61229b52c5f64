/*
 * Hosts a screen whose behaviour comes entirely from an ActivityCallback kept in a static map.
 * startWithCallback stores the callback under the string of its toString(), puts that key in the
 * intent and starts this activity in a new task. onCreate, onActivityResult and finish look up the
 * callback by that key and forward to it, and finish then drops the entry. The lifecycle methods
 * finish the activity whenever the key no longer maps to a callback, and any touch closes it.
 */
package asia.bluepay.wallet.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.HashMap;

import unnamed.ActivityCallback;
import unnamed.AppHelper;

/**
 * 可以实现ActivityResult回调的一个活动
 */
public class TransformActivity extends BaseWalletActivity {

    /**
     * Shared by all instances; an entry lives from startWithCallback until finish or a destroy
     * that is not a configuration change.
     */
    public static HashMap<String, ActivityCallback> callbacks = new HashMap<>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch closes the screen before the event is dispatched as usual.
        finish();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Zero animations make the screen close with no transition.
        overridePendingTransition(0, 0);
        super.finish();
        ActivityCallback activityCallback = getCallback();
        if (activityCallback != null) {
            activityCallback.onFinish(this);
        }
        // With the entry gone, a second call to finish() finds no callback, so onFinish runs at
        // most once per key.
        removeCallback();
    }

    public final ActivityCallback getCallback() {
        if (callbacks == null) return null;
        String ctag = getIntent().getStringExtra(ACTIVITY_CALLBACK_TAG);
        return !TextUtils.isEmpty(ctag) ? callbacks.get(ctag) : null;
    }

    public final void removeCallback() {
        if (callbacks == null) return;

        String ctag = getIntent().getStringExtra(ACTIVITY_CALLBACK_TAG);
        if (!TextUtils.isEmpty(ctag))
            callbacks.remove(ctag);
    }

    private static final String ACTIVITY_CALLBACK_TAG = "#ActivityCallback#";

    public static void startWithCallback(Context activity, final ActivityCallback callback) {
        // The key is the callback's toString(), so a callback with the same string replaces the
        // earlier entry.
        String tag = callback.toString();
        callbacks.put(tag, callback);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
        activity.startActivity(new Intent(activity, TransformActivity.class).putExtra(ACTIVITY_CALLBACK_TAG, tag).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback activityCallback = getCallback();
        if (activityCallback == null) {
            finish();
            return;
        }

        activityCallback.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.setTransparentStatusBar(this);
        ActivityCallback activityCallback = getCallback();
        if (activityCallback == null) {
            finish();
            return;
        }
        activityCallback.onActivityCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A missing callback, for example after finish already removed it, closes the screen
        // again.
        if (getCallback() == null) {
            finish();
            return;
        }
        // A configuration change recreates this activity, and the new one needs the callback.
        if (!isChangingConfigurations()) {
            removeCallback();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and permission results all close the screen once its callback is gone.
        if (getCallback() == null) {
            finish();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getCallback() == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getCallback() == null) {
            finish();
        }
    }
}
