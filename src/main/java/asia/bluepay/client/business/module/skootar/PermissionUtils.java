/*
 * Builds two dialog fragments for the location permission. Each reads its options in
 * onCreateDialog from the arguments Bundle that newInstance sets, so the values come back when the
 * framework recreates the fragment. On dismissal each closes the hosting activity while
 * finishActivity is still true. RationaleDialog also asks for fine location with the caller's
 * request code when OK is pressed.
 */
package asia.bluepay.client.business.module.skootar;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import asia.bluepay.client.R;

/**
 * Dialogs of the location permission on the Skootar map screens.
 */
public final class PermissionUtils {
    /**
     * Bundle keys shared by both dialogs' newInstance and onCreateDialog; renaming one on only one
     * side makes the read fall back to 0 or false.
     */
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_FINISH_ACTIVITY = "finish";

    /**
     * No instances; only the nested dialog classes are used.
     */
    private PermissionUtils() {
    }

    /**
     * Tells that location was refused; when finishActivity is set, closing it closes the screen.
     */
    public static class PermissionDeniedDialog extends DialogFragment {
        /**
         * Overwritten from the arguments in onCreateDialog, so this default only holds before the
         * dialog is built.
         */
        public boolean finishActivity = false;

        public static PermissionDeniedDialog newInstance(boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARG_FINISH_ACTIVITY, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Read from the arguments rather than kept from newInstance, so a fragment rebuilt by
            // the framework gets the same value.
            finishActivity = requireArguments().getBoolean(ARG_FINISH_ACTIVITY);
            return new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.common_permission_location_failed_title)
                    .setMessage(R.string.common_permission_location_failed_content)
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // getActivity() is null once the fragment is detached, and then there is no screen to
            // close.
            if (finishActivity && getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Explains why location is needed; OK asks for it with requestCode. Dismissed without OK, the
     * screen closes when finishActivity is set.
     */
    public static class RationaleDialog extends DialogFragment {
        public boolean finishActivity = false;

        public static RationaleDialog newInstance(int requestCode, boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putInt(ARG_REQUEST_CODE, requestCode);
            arguments.putBoolean(ARG_FINISH_ACTIVITY, finishActivity);
            RationaleDialog dialog = new RationaleDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Held in a final local so the OK button's lambda can pass it to requestPermissions.
            final int requestCode = requireArguments().getInt(ARG_REQUEST_CODE);
            finishActivity = requireArguments().getBoolean(ARG_FINISH_ACTIVITY);
            return new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.orders_location_permission_tips)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // The permission is asked for now, so leaving the dialog no longer closes
                        // the screen.
                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                        finishActivity = false;
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Cancel or any other dismissal without OK leaves finishActivity as read from the
            // arguments, so with true the screen closes.
            if (finishActivity && getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
