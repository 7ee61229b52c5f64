package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityContactNewSetBinding implements ViewBinding {

    @NonNull
    public GridView gvContactSelect;

    @NonNull
    public EditText etContactInputName;

    @NonNull
    public EditText etContactInputNumber;

    /**
     * Label fields are numbered 1, 2, 4 and 5, so code that walks them by number must skip 3.
     */
    @NonNull
    public TextView tvContactSetItemLabel1;

    @NonNull
    public ImageView ivContactSelectNumber;

    @NonNull
    public TextView tvContactSetItemLabel2;

    @NonNull
    public TextView tvContactTelcoType;

    @NonNull
    public TextView tvContactSetItemLabel4;

    @NonNull
    public TextView tvContactPaidType;

    @NonNull
    public TextView tvContactSetItemLabel5;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
