/*
 * Listens for letter changes on the IMSideBar of a FriendsActivity; a touched letter causes no
 * action here.
 */
package unnamed;

import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.widget.IMSideBar;

public class FriendsSideBarListener implements IMSideBar.OnTouchingLetterChangedListener {
    public final FriendsActivity activity;

    public FriendsSideBarListener(FriendsActivity activity) {
        this.activity = activity;
    }

    public void onTouchingLetterChanged(String s) {
    }
}
