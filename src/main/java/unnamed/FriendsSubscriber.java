/*
 * Receives the friends result as a map of FriendInfo lists and hands it to
 * FriendsActivity.bindFriends; subscription and completion do nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.bean.FriendInfo;

import java.util.List;
import java.util.Map;

/**
 * - 联系人Api订阅
 */

public class FriendsSubscriber implements Observer2<Map<String, List<FriendInfo>>> {

    public final FriendsActivity activity;

    public FriendsSubscriber(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, List<FriendInfo>> result) {

        // Once the activity has dataLoaded set, later results are dropped.
        if (!activity.dataLoaded) {
            FriendsActivity.bindFriends(activity, result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; the activity is not told.
        BlueLog.warn("", e);
    }

    @Override
    public void onComplete() {

    }
}
