package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreditsListBinding implements ViewBinding {

    /**
     * A ListView fed by a ListAdapter; creditIntro is held as a separate field, not as one of its
     * rows.
     */
    @NonNull
    public ListView credistsList;

    @NonNull
    public TextView creditIntro;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
