package unnamed;

/**
 * Desc: 好友添加 视图接口
 */
public interface FriendAddView extends LoadingView {
    /**
     * Implementers must also supply every method LoadingView declares.
     */
    void closeActivity();

    void closeFriendAddFail();
}
