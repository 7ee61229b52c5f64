package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;
import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Class used for binding resource file activity_im_people_detail.xml cast onto relevant activities.
 */

public final class ActivityImPeopleDetailBinding implements ViewBinding {

    /**
     * A ViewAnimator shows one child at a time; setDisplayedChild switches between them.
     */
    @NonNull
    public ViewAnimator container;

    @NonNull
    public ImageView topImage;

    /**
     * CircleImageView from the wallet base widget package, distinct from the plain ImageView
     * topImage.
     */
    @NonNull
    public CircleImageView circleImage;

    @NonNull
    public TextView name;

    @NonNull
    public TextView info;

    /**
     * largePhotoContainer is a FrameLayout and largePhoto a BeyondImageView, held as separate
     * fields.
     */
    @NonNull
    public FrameLayout largePhotoContainer;

    @NonNull
    public BeyondImageView largePhoto;

    @NonNull
    public TextView blueBtn;

    @NonNull
    public TextView whiteBtn;

    @NonNull
    public ImageView back;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
