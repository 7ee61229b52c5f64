package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityImGroupPeopleBinding implements ViewBinding {

    /**
     * A GridView, so it takes a ListAdapter; its column count comes from the layout or from
     * setNumColumns.
     */
    @NonNull
    public GridView people;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
