/*
 * Shows a chat contact's profile (avatar, blurred header, name, phone) with buttons to chat, add
 * or delete the friend. Four static starters put either a user id or a parcelled PeopleDetailInfo
 * into the intent; three also set need_requery, so onCreate fetches fresh details from the gateway
 * before anything is drawn, while the UserInfo starter draws straight from the passed data.
 * queryUserDetail replaces the shared detailInfo field, and fillViews and updateButtons render
 * from it. Clicks are wired by the companion binding class, which calls deleteFriend and
 * ignoreClick from the delete confirmation dialog. The root ViewAnimator switches between child 0,
 * the profile, and child 1, the large photo.
 */
package asia.bluepay.client.business.module.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.common.view.beyondimageview.BeyondImageView;
import asia.bluepay.client.business.module.im.bean.FriendInfo;
import asia.bluepay.client.business.module.im.bean.GroupMember;
import asia.bluepay.client.business.module.im.bean.PeopleDetailInfo;
import asia.bluepay.client.business.module.im.bean.UserInfo;
import asia.bluepay.client.business.module.im.bean.UserQueryResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.ChatApi;
import unnamed.DeleteFriendObserver;
import unnamed.DialogObserver;
import unnamed.ImageOptions;
import unnamed.ImageOptions2;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ThrowingFunction;
import unnamed.UserConfig;

public class PeopleDetailActivity extends BaseActivity {
    /**
     * Passes only an id under the key "useid", which must match the key onCreate reads; with no
     * "userinfo" extra, onCreate queries the server by this id.
     */
    public static void startWithUserId(Context cxt, String uid) {
        Intent intent = new Intent(cxt, PeopleDetailActivity.class);
        intent.putExtra("useid", uid);
        intent.putExtra("need_requery", true);
        AppHelper.startActivitySafely(cxt, intent);
    }

    /**
     * The converted friend travels as a parcelable, but because need_requery is set, it only
     * supplies the uid for the query; nothing is drawn until the server answer arrives.
     */
    public static void startWithFriendInfo(Context cxt, FriendInfo info) {
        Intent intent = new Intent(cxt, PeopleDetailActivity.class);
        intent.putExtra("userinfo", PeopleDetailInfo.fromFriendInfo(info));
        intent.putExtra("need_requery", true);
        AppHelper.startActivitySafely(cxt, intent);
    }

    public static void startWithGroupMember(Context cxt, GroupMember userInfo) {
        Intent intent = new Intent(cxt, PeopleDetailActivity.class);
        intent.putExtra("userinfo", PeopleDetailInfo.fromGroupMember(userInfo));
        intent.putExtra("need_requery", true);
        AppHelper.startActivitySafely(cxt, intent);
    }

    /**
     * The only starter without need_requery, so the screen renders directly from the converted
     * UserInfo with no network call.
     */
    public static void startWithUserInfo(Context cxt, UserInfo userInfo) {
        Intent intent = new Intent(cxt, PeopleDetailActivity.class);
        intent.putExtra("userinfo", PeopleDetailInfo.fromUserInfo(userInfo));
        AppHelper.startActivitySafely(cxt, intent);
    }

    /**
     * Logged-in user's id, compared with the shown uid so that both action buttons are made
     * visible only on someone else's profile.
     */
    public String currentUserId;
    /**
     * Profile being shown, shared with the binding's click handlers. It is null until it is read
     * from the intent or a query succeeds; fillViews returns early on null, but updateButtons and
     * the click handlers read it without a check.
     */
    public PeopleDetailInfo detailInfo;
    @BindView(R.id.top_image)
    public ImageView       mTopImageView;
    @BindView(R.id.circle_image)
    public ImageView       mCircleImage;
    @BindView(R.id.name)
    public TextView mNameView;
    @BindView(R.id.info)
    public TextView mInfoView;
    /**
     * Chat or add-friend button; its label follows the friendship state in updateButtons.
     */
    @BindView(R.id.blue_btn)
    public TextView           mBtn1;
    /**
     * Delete-friend button, hidden for non-friends.
     */
    @BindView(R.id.white_btn)
    public TextView           mBtn2;
    @BindView(R.id.large_photo)
    public BeyondImageView mLargePhoto;
    /**
     * Child 0 holds the profile and child 1 the full-size photo; the back key and the photo's
     * close listener both return to child 0.
     */
    @BindView(R.id.container)
    public ViewAnimator       mRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        swipeBackEnable = false;
        setContentView(R.layout.activity_im_people_detail);
        // Binding must follow setContentView so the views exist; every @BindView field stays null
        // until this call.
        ButterKnife.bind(this);

        currentUserId = UserConfig.getInstance().getUid();

        // A parcelled profile wins over a plain id when both extras are present.
        detailInfo = getIntent().getParcelableExtra("userinfo");
        if (detailInfo == null) {
            String uid = getIntent().getStringExtra("useid");
            // With neither a profile nor an id there is nothing to show, so the screen closes at
            // once.
            if (TextUtils.isEmpty(uid)) {
                finish();
            } else {
                queryUserDetail(uid);
            }
        } else {
            // With need_requery set, fillViews is deferred until the query succeeds; if the query
            // fails, the views are never filled.
            if (getIntent().getBooleanExtra("need_requery", false)) {
                queryUserDetail(detailInfo.getUid());
            } else {
                fillViews();
            }
        }
    }

    /**
     * Sends the current user's id and the target uid to getUserDetail and converts the returned
     * user into a PeopleDetailInfo on the computation scheduler. The result is delivered on the
     * main thread to a DialogObserver that is tied to the loading dialog shown first. On success,
     * detailInfo is replaced and the views are redrawn; errors go to DialogObserver's default
     * handling and leave detailInfo unchanged.
     */
    public final void queryUserDetail(String uid) {
        showLoading();
        LinkedHashMap param = StringUtils.linkedMapOf("userId", UserConfig.getInstance()
                .getUid(), "friendId", uid);
        ServiceClientFactory.getGatewayService(ChatApi.class)
                .getUserDetail(param)
                .map((ThrowingFunction<UserQueryResult, PeopleDetailInfo>) data -> PeopleDetailInfo
                        .fromUserDetail(data.getUser()))
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<PeopleDetailInfo>(getLoadingDialog()) {
                    @Override
                    public void onData(PeopleDetailInfo data) {
                        detailInfo = data;
                        fillViews();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @SuppressLint ("all")
    public final void fillViews() {

        if (detailInfo == null) {
            return;
        }
        // Each call adds another close listener to the large photo; fillViews runs once per
        // onCreate path or per successful query.
        BeyondImageView.OnCloseListener closeListener = new BeyondImageView.OnCloseListener() {
            @Override
            public void onClose(BeyondImageView view) {
                mRootView.setDisplayedChild(0);
            }
        };
        if (mLargePhoto.closeListeners == null) {
            mLargePhoto.closeListeners = new ArrayList<>();
        }
        mLargePhoto.closeListeners.add(closeListener);

        // Fades are used when switching between profile and photo, and setAnimateFirstView(true)
        // applies them to the first child as well.
        mRootView.setAnimateFirstView(true);
        mRootView.setInAnimation(this, R.anim.fade_in);
        mRootView.setOutAnimation(this, R.anim.fade_out);

        // On the user's own profile, the buttons keep whatever visibility the layout gives them.
        if (!TextUtils.equals(currentUserId, detailInfo.getUid())) {
            mBtn1.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.VISIBLE);
        }
        String iconUrl = detailInfo.getIconUrl();

        // The full-size photo and the round avatar both get the unmodified URL; only the round one
        // has a placeholder and skips the fade.
        Glide.with(getApplicationContext()).load(iconUrl).into(mLargePhoto);

        Glide.with(getApplicationContext()).load(iconUrl).dontAnimate()
                .placeholder(R.drawable.user_default_icon)
                .into(mCircleImage);

        // The default avatar is not used as the blurred header background
        if (iconUrl != null && iconUrl.toLowerCase().endsWith("blue.png")) {
            iconUrl = "";
        }
        // Only the header copy of the URL was cleared above, after the avatar and photo loads
        // already used the original. The match is case-insensitive, so ".../BLUE.PNG" is cleared
        // too. The header then loads blurred, with friend_dft_bg as its placeholder.
        ImageOptions placeholderOptions = new ImageOptions();
        placeholderOptions.placeholderResId = R.drawable.friend_dft_bg;
        ImageOptions2 blurOptions = new ImageOptions2();
        blurOptions.blurEnabled = true;
        blurOptions.setBlur(19, 2);
        AppHelper
                .loadImageWithTransforms(this,
                        mTopImageView,
                        iconUrl,
                        placeholderOptions,
                        blurOptions);

        mNameView.setText(detailInfo.getName());
        // The phone number is formatted into the im_people_detail_title string resource.
        mInfoView.setText(getString(R.string.im_people_detail_title, detailInfo.getPhone()));

        updateButtons();
    }

    /**
     * Friends get the send-message label and, unless it is the user's own profile, the delete
     * button. Non-friends get the add label, and the delete button is hidden because there is no
     * friendship to remove. Requires detailInfo to be non-null.
     */
    public final void updateButtons() {
        if (detailInfo.isFriend()) {
            mBtn1.setText(R.string.im_friend_send);
            if (!TextUtils.equals(currentUserId, detailInfo.getUid())) {
                mBtn2.setVisibility(View.VISIBLE);
            }
        } else {
            mBtn1.setText(R.string.im_add_friend_add);
            mBtn2.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick
    public void onBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the large photo is shown, back returns to the profile instead of leaving the
        // screen.
        if (mRootView.getDisplayedChild() == 1) {
            mRootView.setDisplayedChild(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Positive-button callback of the delete confirmation; its (dialog, which) signature lets the
     * binding pass it as a DialogInterface listener. It posts the user and friend ids to
     * deleteFriend and hands the result to DeleteFriendObserver together with this activity and
     * the loading dialog.
     */
    public void deleteFriend(DialogInterface dialog, int which) {
        showLoading();
        LinkedHashMap param = StringUtils.linkedMapOf("userId", UserConfig.getInstance()
                .getUid(), "friendId", detailInfo.getUid());
        ServiceClientFactory.getGatewayService(ChatApi.class)
                .deleteFriend(param)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DeleteFriendObserver(PeopleDetailActivity.this, getLoadingDialog()));
    }

    /**
     * Does nothing; it is used as a method reference for the dialog's cancel button.
     */
    public static void ignoreClick(DialogInterface dialog, int which) {

    }
}
