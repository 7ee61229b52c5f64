/*
 * Opens the user-search screen from the friends screen on every click, handing the activity and
 * target class to a helper that starts it.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.SearchUserActivity;

public class FriendsSearchClickListener implements View.OnClickListener {
    public final FriendsActivity activity;

    public FriendsSearchClickListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.startActivityClass(activity, SearchUserActivity.class);
    }
}
