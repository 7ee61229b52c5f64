/*
 * Dialog-bound observer that passes a String-keyed map of friend lists to the activity's
 * bindFriends, and only while the activity's dataLoaded flag is false. Errors, completion and
 * onNext are ignored.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.bean.FriendInfo;

import java.util.List;
import java.util.Map;

/**
 * 好友
 */
public class FriendsObserver extends DialogObserver<Map<String, List<FriendInfo>>> {

    public final FriendsActivity activity;

    public FriendsObserver(FriendsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, List<FriendInfo>> data) {
        // Checked on every success, so a result that arrives after dataLoaded is true is dropped.
        if (!activity.dataLoaded) {
            FriendsActivity.bindFriends(activity, data);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Map<String, List<FriendInfo>> data) {

    }
}
