package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.game.view.GalleryViewPager;

/**
 * The current and total ticket counts are separate TextViews, so showing a position such as 2 of 5
 * means setting each one.
 */
public final class ActivitySfMyPopcornDetailBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public GalleryViewPager gvSfSelectPopcorn;
    @NonNull
    public ImageView ivMyPopcornDetailIcon;
    @NonNull
    public TextView tvDetailTip;
    @NonNull
    public TextView tvExpire;
    @NonNull
    public TextView tvMyPopcornDetailAmount;
    @NonNull
    public TextView tvMyPopcornDetailName;
    @NonNull
    public TextView tvMyPopcornDetailTime;
    @NonNull
    public TextView tvPopcornDetailCurrentTicket;
    @NonNull
    public TextView tvPopcornDetailTotalTicket;

}
