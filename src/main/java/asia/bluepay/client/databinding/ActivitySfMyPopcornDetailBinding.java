/*
 * Binds the activity_sf_my_popcorn_detail layout to nine fields: a GalleryViewPager, an ImageView
 * and seven TextViews. inflate creates the tree and hands its root to bind. bind checks the ids
 * one after another, throws with the name of the first one absent, and on success builds the
 * binding with the root cast to LinearLayout. Because seven fields share the TextView type,
 * correct wiring depends on the argument order in bind's constructor call, not on the compiler.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;

public final class ActivitySfMyPopcornDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Seven consecutive TextView parameters; any reordering here or in bind's call compiles but
     * attaches the wrong text view to a field.
     */
    public ActivitySfMyPopcornDetailBinding(@NonNull LinearLayout rootView,
            @NonNull GalleryViewPager gvSfSelectPopcorn, @NonNull ImageView ivMyPopcornDetailIcon,
            @NonNull TextView tvDetailTip, @NonNull TextView tvExpire,
            @NonNull TextView tvMyPopcornDetailAmount, @NonNull TextView tvMyPopcornDetailName,
            @NonNull TextView tvMyPopcornDetailTime, @NonNull TextView tvPopcornDetailCurrentTicket,
            @NonNull TextView tvPopcornDetailTotalTicket) {
        this.rootView = rootView;
        this.gvSfSelectPopcorn = gvSfSelectPopcorn;
        this.ivMyPopcornDetailIcon = ivMyPopcornDetailIcon;
        this.tvDetailTip = tvDetailTip;
        this.tvExpire = tvExpire;
        this.tvMyPopcornDetailAmount = tvMyPopcornDetailAmount;
        this.tvMyPopcornDetailName = tvMyPopcornDetailName;
        this.tvMyPopcornDetailTime = tvMyPopcornDetailTime;
        this.tvPopcornDetailCurrentTicket = tvPopcornDetailCurrentTicket;
        this.tvPopcornDetailTotalTicket = tvPopcornDetailTotalTicket;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * GalleryViewPager from the game module under gv_sf_select_popcorn; bind requires that class.
     */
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
    /**
     * A TextView under tv_popcorn_detail_current_ticket; tvPopcornDetailTotalTicket is a separate
     * TextView from its own id.
     */
    @NonNull
    public TextView tvPopcornDetailCurrentTicket;
    @NonNull
    public TextView tvPopcornDetailTotalTicket;

    @NonNull
    public static ActivitySfMyPopcornDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMyPopcornDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sf_my_popcorn_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMyPopcornDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed check breaks here with id set to the lookup that missed, which the code below
        // reports.
        missingId: {
            id = R.id.gv_sf_select_popcorn;
            GalleryViewPager gvSfSelectPopcorn = rootView.findViewById(id);
            if (gvSfSelectPopcorn == null) {
                break missingId;
            }

            id = R.id.iv_my_popcorn_detail_icon;
            ImageView ivMyPopcornDetailIcon = rootView.findViewById(id);
            if (ivMyPopcornDetailIcon == null) {
                break missingId;
            }

            id = R.id.tv_detail_tip;
            TextView tvDetailTip = rootView.findViewById(id);
            if (tvDetailTip == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            TextView tvExpire = rootView.findViewById(id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_my_popcorn_detail_amount;
            TextView tvMyPopcornDetailAmount = rootView.findViewById(id);
            if (tvMyPopcornDetailAmount == null) {
                break missingId;
            }

            id = R.id.tv_my_popcorn_detail_name;
            TextView tvMyPopcornDetailName = rootView.findViewById(id);
            if (tvMyPopcornDetailName == null) {
                break missingId;
            }

            id = R.id.tv_my_popcorn_detail_time;
            TextView tvMyPopcornDetailTime = rootView.findViewById(id);
            if (tvMyPopcornDetailTime == null) {
                break missingId;
            }

            // Example: if tv_popcorn_detail_current_ticket is missing after the first seven
            // lookups succeed, id is left at it, and the final lookup for
            // tv_popcorn_detail_total_ticket is skipped.
            id = R.id.tv_popcorn_detail_current_ticket;
            TextView tvPopcornDetailCurrentTicket = rootView.findViewById(id);
            if (tvPopcornDetailCurrentTicket == null) {
                break missingId;
            }

            id = R.id.tv_popcorn_detail_total_ticket;
            TextView tvPopcornDetailTotalTicket = rootView.findViewById(id);
            if (tvPopcornDetailTotalTicket == null) {
                break missingId;
            }

            // Runs only with all nine views found; the root cast requires a LinearLayout.
            return new ActivitySfMyPopcornDetailBinding((LinearLayout) rootView, gvSfSelectPopcorn,
                    ivMyPopcornDetailIcon, tvDetailTip, tvExpire, tvMyPopcornDetailAmount,
                    tvMyPopcornDetailName, tvMyPopcornDetailTime, tvPopcornDetailCurrentTicket,
                    tvPopcornDetailTotalTicket);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
