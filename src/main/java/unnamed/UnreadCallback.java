/*
 * Observer for unread counts. It takes the entry keyed by the unread_pick_up_code string, updates
 * the fragment's pickup-code badge with it, and clears the me_need_sync_pick_up_code flag.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.unread.UnReadInfo;

import java.util.Map;

public class UnreadCallback extends DialogObserver {

	public final UserFragment fragment;

	public UnreadCallback(UserFragment fragment, Dialog dialog){
		super(dialog);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object t) {
		Map<String, UnReadInfo> unReadInfoMap = (Map<String, UnReadInfo>) t;
		// The map may have no such entry, in which case updatePickupCodeBadge receives null.
		UnReadInfo pickUpInfo = unReadInfoMap.get(fragment.getString(ResourceIds4.unread_pick_up_code));
		UserFragment.updatePickupCodeBadge(fragment, pickUpInfo);
		CacheUtils.putBoolean("me_need_sync_pick_up_code", false);
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onComplete() {
	}
}
