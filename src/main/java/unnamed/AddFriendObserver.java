package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.PeopleDetailActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

/**
 * After a friend is added, the cached friend list is dropped and the buttons switch to "send".
 */
public class AddFriendObserver extends ApiCallback<ResponseBaseEntity> {
    public final PeopleDetailActivity activity;

    public AddFriendObserver(PeopleDetailActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onData(ResponseBaseEntity entity) {
        SessionHolder.Holder.INSTANCE.userSession.friendList = null;
        activity.detailInfo.setFriend(true);
        activity.updateButtons();
    }
}
