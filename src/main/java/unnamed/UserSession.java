package unnamed;

/**
 * The logged-in user's session: its static accessors are another name that callers use for
 * UserConfig; an instance (SessionHolder keeps one) holds the IM friend list in memory.
 */
public final class UserSession {
    /** The friend list kept in memory between the IM screens; cleared on logout. */
    public java.util.List<asia.bluepay.client.business.module.im.bean.FriendInfo> friendList;

    public UserSession() {
    }

    /** Emits the friend list cached under "im_friends" (FriendsActivity.loadFriends writes it), then completes. */
    public void fetchFriends(Emitter<asia.bluepay.client.business.module.im.bean.FriendQueryResult> emitter) {
        String json = CacheUtils.getString2("im_friends", "");
        if (!android.text.TextUtils.isEmpty(json)) {
            emitter.onNext(GsonHelper.getGson().fromJson(json, asia.bluepay.client.business.module.im.bean.FriendQueryResult.class));
        }
        emitter.onComplete();
    }

    public static UserConfig getInstance() {
        return UserConfig.getInstance();
    }

    public static class Holder {
        public static final UserConfig INSTANCE = UserConfig.getInstance();
    }

    public static class SingletonHolder {
        public static final UserConfig INSTANCE = UserConfig.getInstance();
    }
}
