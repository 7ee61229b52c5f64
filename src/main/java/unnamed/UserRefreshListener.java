/*
 * Forwards the pull-to-refresh gesture on the user fragment to UserFragment.refreshUserInfo; the
 * builder argument is not used.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.me.ui.UserFragment;

/**
 * Pull-to-refresh on the "me" page reloads the user info.
 */
public class UserRefreshListener implements OnRefreshListener {
    public final UserFragment fragment;

    public UserRefreshListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        UserFragment.refreshUserInfo(fragment);
    }
}
