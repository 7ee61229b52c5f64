package unnamed;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Suppresses the text selection menu on the phone field, so the number cannot be cut, copied or
 * pasted through it.
 */
public class PhoneSelectionActionModeCallback implements ActionMode.Callback {
    public final Activity activity;

    public PhoneSelectionActionModeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
