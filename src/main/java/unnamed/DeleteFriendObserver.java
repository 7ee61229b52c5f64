package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.PeopleDetailActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * After a friend is deleted, the cached friend list is dropped, the chat with that friend is
 * closed and removed (TextValue with the friend's uid) and the detail screen closes.
 */
public class DeleteFriendObserver extends ApiCallback<ResponseBaseEntity> {
    public final PeopleDetailActivity activity;

    public DeleteFriendObserver(PeopleDetailActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onData(ResponseBaseEntity entity) {
        SessionHolder.Holder.INSTANCE.userSession.friendList = null;
        EventBus.getDefault().post(new TextValue(activity.detailInfo.getUid()));
        activity.finish();
    }
}
