package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

public final class ActivityImGroupMainBinding implements ViewBinding {

    /**
     * Kept under the exact name slientSwitch; as a SwitchCompat, its state is read with
     * isChecked().
     */
    @NonNull
    public SwitchCompat slientSwitch;

    @NonNull
    public LinearLayout groupAliasLayout;

    @NonNull
    public TextView groupAlias;

    @NonNull
    public LinearLayout groupNameLayout;

    @NonNull
    public TextView groupName;

    /**
     * ReMeasureGridView from the sf module, not a plain GridView.
     */
    @NonNull
    public ReMeasureGridView frontPeople;

    @NonNull
    public TextView viewAllMem;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
