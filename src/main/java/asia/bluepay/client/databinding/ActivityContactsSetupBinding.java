package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityContactsSetupBinding implements ViewBinding {

    /**
     * Typed as ListView, so its rows come from a ListAdapter; moving to RecyclerView means
     * changing the adapter type as well.
     */
    @NonNull
    public ListView lvTopupMatchContacts;

    @NonNull
    public TextView tvEdit;

    @NonNull
    public ImageView ivSwitchBtn;

    @NonNull
    public TextView tvFrequentMsisdn;

    @NonNull
    public TextView tvFrequentDate;

    @NonNull
    public Button btnInquire;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
