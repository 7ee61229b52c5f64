/*
 * Opens the invite-friends page through its router path and checks what it shows for the logged-in
 * user. It shows the coupon values for both sides and the tab titles with their counts. It shows
 * the invited friends with each one's state, an empty rewards list and the page size the page
 * requested. The face-to-face QR dialog and the share sheet each close from their own icon. The
 * helper open() must run before tab(), because tab() reads the fragments of the activity that
 * open() returns, and each helper waits until its data has arrived.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.invitation.InviteMessageFragment;
import asia.bluepay.client.business.module.invitation.beans.InvitationMessageDataResp;

/** Invite friends: the invitation page shows both coupons, and the user's invited friends and rewards, counted in the tabs. */
@RunWith(RobolectricTestRunner.class)
public class InvitationJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The invitation page, opened by its route as the mission list opens it, once its coupons show. */
    static InvitationCodeActivity open() throws Exception {
        // This is called before navigating so that nextStartedFromApp can return the intent the
        // route starts, instead of the router launching it.
        MainLooper.arouterOnThisApp();
        ARouter.getInstance().build("/wallet/invitation").navigation();
        Intent intent = MainLooper.nextStartedFromApp();
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
        // The "For your friend" text appears only once the coupons are shown, so waiting for it
        // means the page's first answer has arrived.
        assertTrue("coupons", Screens.idleUntil(() -> Screens.findText(activity.getWindow().getDecorView(), "For your friend") != null));
        return activity;
    }

    /** The messages that the tab (0 invited, 1 rewards) lists, once loaded. */
    static List<InvitationMessageDataResp.DataBean> tab(InvitationCodeActivity activity, int tab) throws Exception {
        // The index picks the fragment: 0 is the invited list and 1 is rewards, the same order as
        // the pager's titles.
        InviteMessageFragment fragment = activity.fragments[tab];
        // The fragment builds its presenter after it is created, so both the presenter and its
        // adapter's data are awaited before use.
        assertTrue("tab " + tab, Screens.idleUntil(() -> fragment.presenterHolder.presenter != null && fragment.presenterHolder.presenter.adapter.data != null));
        // The adapter's own list is returned, not a copy made here.
        return fragment.presenterHolder.presenter.adapter.data;
    }

    @Test
    public void theInvitationPageShowsTheCouponsAndTheUsersFriendsCountedInTheTabs() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-invite");
        InvitationCodeActivity activity = open();
        assertEquals("50", activity.binding.tvVoucherYouGetPrice.getText().toString());
        assertEquals("30", activity.binding.tvVoucherOtherGetPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.scrollableLayout.getVisibility());
        // The invited are the user's friends, as the bonuses page lists them; no bonus is claimed yet.
        assertEquals("Invited (2)", activity.binding.vpInvitationDetail.getAdapter().getPageTitle(0).toString());
        assertEquals("Rewards (0)", activity.binding.vpInvitationDetail.getAdapter().getPageTitle(1).toString());
        List<InvitationMessageDataResp.DataBean> invited = tab(activity, 0);
        assertEquals(2, invited.size());
        // The first invited friend has registered, and the second has only been invited.
        assertEquals("Nok", invited.get(0).getUser_name());
        assertEquals("Registered", invited.get(0).getMsg());
        assertEquals("Invited", invited.get(1).getMsg());
        assertEquals(0, tab(activity, 1).size());
        JsonObject page = TestBackend.start().store.get("/api/wallet/activate");
        // The activate request asked for a page of 20 entries.
        assertEquals("20", page.get("limit").getAsString());

        // face to face: the QR dialog's close picture shuts it; so does the share sheet's
        activity.binding.btnFaceToFace.performClick();
        android.widget.ImageView close = activity.qrDialog.findViewById(R.id.iv_invitation_close);
        // The icon must be visible and carry a drawable with a real width, so a blank or hidden
        // close image fails here.
        assertTrue(close.isShown() && close.getDrawable().getIntrinsicWidth() > 0);
        close.performClick();
        assertFalse(activity.qrDialog.isShowing());
        activity.binding.btnShareToFriend.performClick();
        // The share sheet's view is reached through getContentView, unlike the QR dialog, which is
        // searched directly.
        android.widget.ImageView cancel = activity.shareDialog.getContentView().findViewById(R.id.iv_cancel);
        assertTrue(cancel.isShown() && cancel.getDrawable().getIntrinsicWidth() > 0);
        cancel.performClick();
        assertFalse(activity.shareDialog.isShowing());
    }
}
