package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Contact row. It shares ivAddIconSetUpFooter and tvDesSetUpFooter, with the same types, with
 * LvItemContactSetUpFooterBinding.
 */
public final class LvItemContactSetUpBinding implements ViewBinding {
    @NonNull
    public CircleImageView ivAddIconSetUpFooter;

    @NonNull
    public ImageView ivContactDelete;

    @NonNull
    public ImageView ivContactUp;

    @NonNull
    public ImageView ivGoIcon;

    @NonNull
    public ImageView ivSetUpFrequentTelco;

    /**
     * The two grouping containers are PercentLinearLayout, not platform layouts.
     */
    @NonNull
    public PercentLinearLayout pllRightMsisdnTelcoGo;

    @NonNull
    public PercentLinearLayout pllTopDelete;

    @NonNull
    public TextView tvDesSetUpFooter;

    @NonNull
    public TextView tvSetUpFrequentMsisdn;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
