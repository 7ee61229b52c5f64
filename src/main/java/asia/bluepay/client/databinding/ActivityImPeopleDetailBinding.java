/*
 * Resolves the ten views of the people detail layout (a ViewAnimator container, images including a
 * CircleImageView and a BeyondImageView, text views and a back ImageView) and keeps them with the
 * LinearLayout root. inflate creates the tree and passes it to bind, which searches the ids in
 * field order and constructs the binding only when all ten are found. A missing id ends bind with
 * a NullPointerException naming it. Custom view classes must sit under their ids, because each
 * lookup result is cast to the declared type.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;
import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Class used for binding resource file activity_im_people_detail.xml cast onto relevant activities.
 */

public final class ActivityImPeopleDetailBinding implements ViewBinding {

    /**
     * A ViewAnimator is a FrameLayout and not a LinearLayout, so the view found under container is
     * a descendant of the root, not the root itself.
     */
    @NonNull
    public ViewAnimator container;

    @NonNull
    public ImageView topImage;

    @NonNull
    public CircleImageView circleImage;

    @NonNull
    public TextView name;

    @NonNull
    public TextView info;

    /**
     * A FrameLayout found under large_photo_container; it is bound separately from the
     * BeyondImageView found under large_photo.
     */
    @NonNull
    public FrameLayout largePhotoContainer;

    /**
     * Typed as BeyondImageView; a view of another class under large_photo makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public BeyondImageView largePhoto;

    /**
     * Found under blue_btn and typed as TextView rather than Button, so the layout may use any
     * TextView subclass there.
     */
    @NonNull
    public TextView blueBtn;

    @NonNull
    public TextView whiteBtn;

    /**
     * The ImageView found under back, the last id bind checks.
     */
    @NonNull
    public ImageView back;

    /**
     * Private and final; the ten view fields are public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Four TextView and two ImageView parameters can be swapped without a compile error; bind
     * passes them in declaration order.
     */
    public ActivityImPeopleDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ViewAnimator container, @NonNull ImageView topImage,
            @NonNull CircleImageView circleImage, @NonNull TextView name, @NonNull TextView info,
            @NonNull FrameLayout largePhotoContainer, @NonNull BeyondImageView largePhoto,
            @NonNull TextView blueBtn, @NonNull TextView whiteBtn, @NonNull ImageView back) {
        this.rootView = rootView;
        this.container = container;
        this.topImage = topImage;
        this.circleImage = circleImage;
        this.name = name;
        this.info = info;
        this.largePhotoContainer = largePhotoContainer;
        this.largePhoto = largePhoto;
        this.blueBtn = blueBtn;
        this.whiteBtn = whiteBtn;
        this.back = back;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; the parent must be
        // non-null when attaching is requested, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_im_people_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImPeopleDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id holding the id that failed; all ten must succeed to
        // reach the return.
        missingId: {
            // For example, if container is missing, none of the other nine ids are searched and
            // the exception names container.
            id = R.id.container;
            ViewAnimator container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.top_image;
            ImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.circle_image;
            CircleImageView circleImage = rootView.findViewById(id);
            if (circleImage == null) {
                break missingId;
            }

            // Fourth lookup: a failure here means container, top_image and circle_image were
            // found.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.large_photo_container;
            FrameLayout largePhotoContainer = rootView.findViewById(id);
            if (largePhotoContainer == null) {
                break missingId;
            }

            id = R.id.large_photo;
            BeyondImageView largePhoto = rootView.findViewById(id);
            if (largePhoto == null) {
                break missingId;
            }

            id = R.id.blue_btn;
            TextView blueBtn = rootView.findViewById(id);
            if (blueBtn == null) {
                break missingId;
            }

            id = R.id.white_btn;
            TextView whiteBtn = rootView.findViewById(id);
            if (whiteBtn == null) {
                break missingId;
            }

            // Last lookup: a failure here means the nine earlier views were found.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityImPeopleDetailBinding((LinearLayout) rootView, container, topImage,
                    circleImage, name, info, largePhotoContainer, largePhoto, blueBtn, whiteBtn, back);
        }
        // getResourceName gives the failed id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
