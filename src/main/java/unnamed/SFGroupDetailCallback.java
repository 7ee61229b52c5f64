/*
 * Fills a group screen from a group-detail reply, working through the presenter and its view,
 * which is cast to SFGroupActivity, Context and Activity. Only the first group in the reply's list
 * is used: it enables the join button, sets the poster gallery, names and prices, fetches a poster
 * bitmap off the main thread, and builds the member list. The time left and the open seats then
 * decide between starting a CountDownRestTimer and showing a full or expired state, with the
 * presenter's productId and groupId set along the way. Last, loadProductInfo is called with the
 * group's maincode; no-data and failure replies only show a toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.SFGroupActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.MovieGroupPageAdapter;
import asia.bluepay.client.business.module.sf.adapter.SFGroupMembersAdapter;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SFGroupDetailCallback extends DialogObserver {
    public final SFGroupActivityPresenter presenter;

    public SFGroupDetailCallback(SFGroupActivityPresenter sfGroupActivityPresenter, Dialog dialog) {
        super(dialog);
        this.presenter = sfGroupActivityPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        SFGroupEntity sfGroupEntity = (SFGroupEntity) object;
        // A null reply, or a null or empty list, ends here and leaves the join button untouched;
        // when the list has several groups, only index 0 is read below.
        if (sfGroupEntity == null || sfGroupEntity.getTuanList() == null || sfGroupEntity.getTuanList().size() == 0) {
            return;
        }
        ((SFGroupActivity) this.presenter.view).joinButton.setEnabled(true);
        SFGroupEntity.GroupEntity groupEntity = (SFGroupEntity.GroupEntity) sfGroupEntity.getTuanList().get(0);
        SFGroupActivityPresenter sFGroupActivityPresenter = this.presenter;

        // Poster page for the movie of this group
        ArrayList<SFGroupProductEntity.GroupProductBean> posterList = new ArrayList<>();
        // The gallery gets a one-page list whose single bean carries only the small poster URL.
        SFGroupProductEntity.GroupProductBean posterBean = new SFGroupProductEntity.GroupProductBean();
        posterBean.setMovieSmallPicUrl(groupEntity.getMovieSmallPicUrl());
        posterList.add(posterBean);
        MovieGroupPageAdapter pageAdapter = new MovieGroupPageAdapter((Context) sFGroupActivityPresenter.view, posterList);
        ((SFGroupActivity) sFGroupActivityPresenter.view).movieGallery.setAdapter(pageAdapter);

        // Builds the poster bitmap in the background and hands it to the presenter on the main thread
        Observable.just(Integer.valueOf(1))
                .subscribeOn(Schedulers.io())
                .map((Function<Integer, Bitmap>) value -> SFGroupActivityPresenter.loadBlurredPoster(groupEntity, 10, value))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((SFGroupActivity) sFGroupActivityPresenter.view).bindToDestroyEvent())
                .subscribe(bitmap -> sFGroupActivityPresenter.setPosterImage(bitmap), throwable -> throwable.printStackTrace());

        // getMovieNameEn is chosen only when the language is exactly "1"; any other value gives
        // getMovieNameTh, and so does null, because equals is called on the literal.
        String movieName = "1".equals(LanguageUtils.getCurrentLanguage()) ? groupEntity.getMovieNameEn() : groupEntity.getMovieNameTh();
        ((SFGroupActivity) sFGroupActivityPresenter.view).movieNameView.setText(StringUtils.newBuilder(movieName).append(((SFGroupActivity) sFGroupActivityPresenter.view).getString(R.string.sf_group_coupon)).toString());
        ((SFGroupActivity) sFGroupActivityPresenter.view).discountMoneyView.setText(Float.toString(groupEntity.minusPrice));
        SFGroupActivity sFGroupActivity = (SFGroupActivity) sFGroupActivityPresenter.view;
        // memberNumTotal and tuanedNum fill the format's placeholders in this order, so the string
        // resource must expect them that way.
        sFGroupActivity.joinTextView.setText(String.format(sFGroupActivity.getString(R.string.sf_group_tips), groupEntity.memberNumTotal, groupEntity.tuanedNum));
        ((SFGroupActivity) sFGroupActivityPresenter.view).originPriceView.setText(Float.toString(groupEntity.originPrice));
        sFGroupActivityPresenter.productId = groupEntity.getProductId();

        // Group leader first, then the joined members, then an empty slot per missing member
        List<SFGroupEntity.GroupEntity.GroupMember> memberList = groupEntity.getMemberList();
        // The leader, built from the group's own uid, name and user URL, goes in front. With 2
        // joined members and memberNumRest 3, the adapter gets 1 + 2 + 3 = 6 rows, leader first.
        memberList.add(0, new SFGroupEntity.GroupEntity.GroupMember(groupEntity.getUid(), groupEntity.getUserName(), groupEntity.getUserUrl()));
        int memberNumRest = groupEntity.memberNumRest;
        ArrayList<SFGroupEntity.GroupEntity.GroupMember> emptyMembers = new ArrayList<>();
        // A memberNumRest of zero or less adds no placeholder rows.
        for (int i = 0; i < memberNumRest; i++) {
            SFGroupEntity.GroupEntity.GroupMember member = new SFGroupEntity.GroupEntity.GroupMember();
            // Placeholders differ from real members by this flag set to false; their other fields
            // stay as the no-argument constructor leaves them.
            member.setMember(false);
            emptyMembers.add(member);
        }
        memberList.addAll(emptyMembers);
        SFGroupMembersAdapter membersAdapter = new SFGroupMembersAdapter((Activity) sFGroupActivityPresenter.view, memberList);
        ((SFGroupActivity) sFGroupActivityPresenter.view).memberList.setAdapter(membersAdapter);

        // The expiry is read as seconds: the current time in seconds is subtracted and the gap is
        // scaled to milliseconds, so an expiry 90 seconds ahead gives 90000. Integer division
        // drops the current partial second. A null or non-numeric value makes parseLong throw
        // after the views above are already filled.
        long remainingMillis = 1000L * (Long.parseLong(groupEntity.getExpireTimestamp()) - System.currentTimeMillis() / 1000L);
        // A timer ticking every 1000 ms starts only when both time and seats remain. With no seats
        // left, the full branch wins even if time remains; every other case, negative seat counts
        // included, falls to the expired branch.
        if (remainingMillis > 0L && memberNumRest > 0) {
            new CountDownRestTimer(sFGroupActivityPresenter, remainingMillis, 1000L, memberNumRest).start();
        } else if (memberNumRest == 0) {
            ((SFGroupActivity) sFGroupActivityPresenter.view).joinButton.setText(R.string.sf_group_the_gang);
            SFGroupActivity groupActivity = (SFGroupActivity) sFGroupActivityPresenter.view;
            groupActivity.restMemberView.setText(groupActivity.getString(R.string.sf_gang_full));
            // Both the full and expired branches clear groupId, which the countdown branch leaves
            // as it was.
            sFGroupActivityPresenter.groupId = "";
        } else {
            ((SFGroupActivity) sFGroupActivityPresenter.view).joinButton.setText(R.string.sf_group_the_gang);
            SFGroupActivity groupActivity = (SFGroupActivity) sFGroupActivityPresenter.view;
            groupActivity.restMemberView.setText(groupActivity.getString(R.string.sf_gang_overdue));
            sFGroupActivityPresenter.groupId = "";
        }
        // Reached in all three branches, after the screen is filled.
        this.presenter.loadProductInfo(groupEntity.getMaincode());
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        // Shows a fixed resource string; the view is used here only for its application context.
        Toast.makeText(((SFGroupActivity) this.presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Only errorMsg is shown to the user; errorCode is not used.
        Toast.makeText(((SFGroupActivity) this.presenter.view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
