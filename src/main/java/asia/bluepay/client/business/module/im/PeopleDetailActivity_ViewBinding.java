/*
 * Wires PeopleDetailActivity's views and click handlers. The constructor looks up each required
 * view in the source tree, stores it in the activity's fields and installs listeners: the avatar
 * opens the large photo, the blue button chats or adds a friend depending on detailInfo, the white
 * button asks before deleting, and back finishes. unbind reverses this once, clearing the activity
 * fields and detaching every listener.
 */
package asia.bluepay.client.business.module.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;

import butterknife.Unbinder;

import java.util.LinkedHashMap;

import unnamed.AddFriendObserver;
import unnamed.AppSchedulers;
import unnamed.ChatApi;
import unnamed.ConfirmDialog;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.WalletUtils;

public class PeopleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public PeopleDetailActivity target;

    /**
     * Kept only so unbind can detach the listeners installed on these views.
     */
    public View backButtonView;
    public View blueButtonView;
    public View circleImageView;
    public View whiteButtonView;

    @UiThread
    public PeopleDetailActivity_ViewBinding(PeopleDetailActivity target, View source) {
        this.target = target;

        target.mTopImageView = ViewFinder.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImageView'", ImageView.class);
        View view = ViewFinder.findRequiredView(source, R.id.circle_image, "field 'mCircleImage' and method 'onSmallImageClick'");
        target.mCircleImage = ViewFinder.castView(view, R.id.circle_image, "field 'mCircleImage'", ImageView.class);
        circleImageView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                // Forces the large photo to re-measure and redraw before the animator makes it the
                // displayed child.
                target.mLargePhoto.requestLayout();
                target.mLargePhoto.invalidate();
                target.mRootView.setDisplayedChild(1);
            }
        });
        target.mNameView = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
        target.mInfoView = ViewFinder.findRequiredViewAsType(source, R.id.info, "field 'mInfoView'", TextView.class);
        View blueButton = ViewFinder.findRequiredView(source, R.id.blue_btn, "field 'mBtn1' and method 'onBtn1Click'");
        target.mBtn1 = ViewFinder.castView(blueButton, R.id.blue_btn, "field 'mBtn1'", TextView.class);
        blueButtonView = blueButton;
        blueButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                // detailInfo is read at click time, so the action follows the latest query result
                // rather than the data present at bind time.
                if (target.detailInfo.isFriend()) {
                    // Opens a chat with the person's uid, the type "FRIEND", their name and icon,
                    // and an empty final argument.
                    WalletUtils.openChat(target,
                            target.detailInfo.getUid(),
                            "FRIEND",
                            target.detailInfo.getName(),
                            target.detailInfo.getIconUrl(),
                            "");
                } else {
                    // Sends a friend request with the current and target ids; AddFriendObserver
                    // receives the activity and its loading dialog, which is shown just before the
                    // call.
                    target.showLoading();
                    LinkedHashMap map = StringUtils.linkedMapOf("userId", UserConfig.getInstance()
                            .getUid(), "friendId", target.detailInfo.getUid());
                    ServiceClientFactory.getGatewayService(ChatApi.class)
                            .addFriend(map)
                            .subscribeOn(AppSchedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new AddFriendObserver(target, target.getLoadingDialog()));
                }
            }
        });
        View whiteButton = ViewFinder.findRequiredView(source, R.id.white_btn, "field 'mBtn2' and method 'onBtn2Click'");
        target.mBtn2 = ViewFinder.castView(whiteButton, R.id.white_btn, "field 'mBtn2'", TextView.class);
        whiteButtonView = whiteButton;
        whiteButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                // Deletion is never immediate: OK routes to deleteFriend and Cancel routes to the
                // no-op ignoreClick.
                ConfirmDialog.Builder dlg = new ConfirmDialog.Builder(target);
                dlg.setMessage(R.string.im_del_friend_msg);
                dlg.setPositiveButton(R.string.ok, (dialog, which) -> target.deleteFriend(dialog, which));
                dlg.setNegativeButton(R.string.cancel, PeopleDetailActivity::ignoreClick);
                dlg.show();
            }
        });
        target.mLargePhoto = ViewFinder.findRequiredViewAsType(source, R.id.large_photo, "field 'mLargePhoto'", BeyondImageView.class);
        ViewFinder.findRequiredView(source, R.id.large_photo_container, "field 'mLargePhotoParent'");
        target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'mRootView'", ViewAnimator.class);
        View backButton = ViewFinder.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backButtonView = backButton;
        backButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling it first makes any later unbind throw "Bindings
        // already cleared."
        PeopleDetailActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            // Clears the activity's view fields so it no longer references the torn-down layout.
            activity.mTopImageView = null;
            activity.mCircleImage = null;
            activity.mNameView = null;
            activity.mInfoView = null;
            activity.mBtn1 = null;
            activity.mBtn2 = null;
            activity.mLargePhoto = null;
            activity.mRootView = null;

            // Detaches each listener, since every anonymous listener holds the activity captured
            // in the constructor.
            circleImageView.setOnClickListener(null);
            circleImageView = null;
            blueButtonView.setOnClickListener(null);
            blueButtonView = null;
            whiteButtonView.setOnClickListener(null);
            whiteButtonView = null;
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        }
    }
}
