/*
 * onSuccess takes the first group of the SFGroupEntity and pushes it into SFGroupActivity's views.
 * It stores productId on the presenter, may clear groupId, and ends by asking the presenter to
 * load the product by the group's main code. A blurred poster is built off the main thread and
 * handed to presenter.showMovieImage. The member rows and a countdown come from memberNumRest and
 * the expiry timestamp, and an expired or full group shows the closed state instead. No data and
 * failure only toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFGroupActivity;
import asia.bluepay.client.business.module.major.SFGroupActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.MovieGroupPageAdapter;
import asia.bluepay.client.business.module.major.adapter.SFGroupMembersAdapter;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Fills the group buy screen (Major) from the details of the group being joined: poster, texts,
 * members with a slot per missing member, and the time the group has left.
 */
public class GroupInfoObserver extends DialogObserver {

    public final SFGroupActivityPresenter presenter;

    public GroupInfoObserver(SFGroupActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        SFGroupEntity entity = (SFGroupEntity) object;
        // Without any group, the join button is not enabled and nothing is filled.
        if (entity == null || entity.getTuanList() == null || entity.getTuanList().size() == 0) {
            return;
        }
        SFGroupActivity activity = (SFGroupActivity) presenter.view;
        activity.joinButton.setEnabled(true);
        SFGroupEntity.GroupEntity group = entity.getTuanList().get(0);

        // The pager adapter takes product beans, so the group's small poster is wrapped in a
        // one-item list of them.
        ArrayList<SFGroupProductEntity.GroupProductBean> posterList = new ArrayList<>();
        SFGroupProductEntity.GroupProductBean poster = new SFGroupProductEntity.GroupProductBean();
        poster.setMovieSmallPicUrl(group.getMovieSmallPicUrl());
        posterList.add(poster);
        activity.moviePager.setAdapter(new MovieGroupPageAdapter((Context) activity, posterList));
        // The blur runs on the io scheduler and the bitmap comes back on the main thread.
        // Composing with the destroy event stops delivery once the screen is destroyed, and errors
        // are only printed.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map((Function<Integer, Bitmap>) value -> SFGroupActivityPresenter.blurMoviePic(group, 10, value))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(bitmap -> presenter.showMovieImage(bitmap), throwable -> throwable.printStackTrace());

        // Language code "1" picks the English movie name; any other code picks the Thai one.
        String movieName = "1".equals(LanguageUtils.getCurrentLanguage()) ? group.getMovieNameEn() : group.getMovieNameTh();
        activity.movieNameText.setText(movieName + activity.getString(R.string.sf_group_coupon));
        activity.discountMoneyText.setText(Float.toString(group.minusPrice));
        activity.joinText.setText(String.format(activity.getString(R.string.sf_group_tips), group.memberNumTotal, group.tuanedNum));
        activity.priceOriginText.setText(Float.toString(group.originPrice));
        presenter.productId = group.getProductId();

        List<SFGroupEntity.GroupEntity.GroupMember> members = group.getMemberList();
        // The group's starter is inserted at index 0 of the member list, ahead of the members
        // returned with the group.
        members.add(0, new SFGroupEntity.GroupEntity.GroupMember(group.getUid(), group.getUserName(), group.getUserUrl()));
        int rest = group.memberNumRest;
        // One placeholder with member set to false is appended per missing member. For example,
        // two joined members plus the starter, with memberNumRest 3, give 6 rows.
        for (int i = 0; i < rest; i++) {
            SFGroupEntity.GroupEntity.GroupMember member = new SFGroupEntity.GroupEntity.GroupMember();
            member.setMember(false);
            members.add(member);
        }
        activity.memberRv.setAdapter(new SFGroupMembersAdapter((Activity) activity, members));

        // The expiry timestamp is in seconds. The current time is cut to seconds before
        // subtracting, and the difference is scaled back to milliseconds, so an expiry 90 s ahead
        // gives 90000. A non-numeric timestamp throws from parseLong.
        long remainingMillis = 1000L * (Long.parseLong(group.getExpireTimestamp()) - System.currentTimeMillis() / 1000L);
        // The timer only runs while time remains and seats are open. rest is captured once, so the
        // count shown does not change while ticking.
        if (remainingMillis > 0L && rest > 0) {
            new CountDownTimer(remainingMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (activity.isFinishing() || activity.isDestroy()) {
                        cancel();
                        return;
                    }
                    long sec = millisUntilFinished / 1000;
                    long hour = sec / 3600;
                    long min = (sec - hour * 3600) / 60;
                    String time = String.format(activity.getString(R.string.sf_group_rest_time),
                            AppHelper.padNumber(hour), AppHelper.padNumber(min), AppHelper.padNumber(sec - hour * 3600 - min * 60));
                    activity.restMemberText.setText(String.format(activity.getString(R.string.sf_group_rest_num), Integer.toString(rest), time));
                }

                @Override
                public void onFinish() {
                    // At expiry the screen switches to the closed state, hides the members and
                    // original price, and clears groupId on the presenter.
                    activity.joinButton.setText(R.string.sf_group_the_gang);
                    activity.memberLayout.setVisibility(android.view.View.GONE);
                    activity.priceOriginLabel.setVisibility(android.view.View.GONE);
                    activity.priceOriginText.setVisibility(android.view.View.GONE);
                    presenter.groupId = "";
                }
            }.start();
        } else {
            activity.joinButton.setText(R.string.sf_group_the_gang);
            // A group with rest 0 reads as full. Any other case reaching here, such as time
            // already passed, reads as overdue. Both cases clear groupId.
            activity.restMemberText.setText(activity.getString(rest == 0 ? R.string.sf_gang_full : R.string.sf_gang_overdue));
            presenter.groupId = "";
        }
        // The product load runs for every group shown, whether it is open or closed.
        presenter.loadProductInfo(group.getMaincode());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SFGroupActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        Toast.makeText(((SFGroupActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
