/*
 * Dialog that asks the user to turn on location for the Find fragment. The positive button opens
 * system settings, and the negative button falls back to a default location.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import asia.bluepay.wallet.find.FindFragment;

public class OpenLocationDialog extends SafeDialog {

    public final FindFragment fragment;

    public OpenLocationDialog(FindFragment fragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.find_dialog_open_loc);

        final FindFragment fragment = this.fragment;

        findViewById(ViewIds4.btn_positive).setOnClickListener(v -> {
            // The flag is set before leaving for settings, so the fragment can tell it should
            // refresh when it resumes.
            fragment.resumeRefresh = true;

            // Below Android 6.0 the system location-source settings are opened. From 6.0 up, the
            // app's permission settings are opened.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                AppHelper.startActivitySafely(fragment.getNonNullContext(), intent);
            } else {
                CommonUtils.openPermissionSettings(fragment.getNonNullContext());
            }

            dismiss();
        });

        findViewById(ViewIds4.btn_negative).setOnClickListener(v -> {
            // The default location is applied and the missing location is reported before the
            // dialog closes.
            fragment.moveToDefaultLocation();

            fragment.reportNoLocation();

            dismiss();
        });
    }

}
