/*
 * Runs the friend-bonus flow against the test backend. A logged-in user opens BonusesActivity, and
 * the test checks the listed friends and the paging request the backend recorded, then clicks the
 * first row to claim its bonus. The claim is then followed into the success dialog, through
 * VoucherActivity, into a freshly built bonuses page, and into the invitation page's rewards tab.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.mission.bonuses.BonusesActivity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import unnamed.FriendBindAdapter;

/** Rewards: the friend bonuses page asks for its first page and lists the invited friends; a friend's bonus is claimed. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theBonusesPageListsTheFriendsOfItsFirstPageAndAFriendsBonusIsClaimed() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bonus");
        BonusesActivity activity = Robolectric.buildActivity(BonusesActivity.class).setup().get();
        // The list is filled from a backend answer, so the adapter appears only after idleUntil
        // has pumped the main looper; it gives up after about 5 s.
        assertTrue("friends", Screens.idleUntil(() -> activity.listView.getAdapter() != null));

        FriendBindAdapter friends = (FriendBindAdapter) activity.listView.getAdapter();
        assertEquals(2, friends.getCount());
        assertEquals("Nok", friends.items.get(0).user_name);
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // The store keeps, per path, the last JSON body the app sent there; at this point that is
        // the first page's request.
        JsonObject asked = TestBackend.start().store.get("/api/wallet/task");
        assertEquals("0", asked.get("limit_start").getAsString());
        assertEquals("15", asked.get("limit").getAsString());
        // Two friends came back against a limit of 15, so the presenter treats this page as the
        // last.
        assertTrue("a short page is the last", activity.getPresenter().noMoreData);

        // Nok's bonus is claimed: the dialog says what was got, and the row is received, also when the page reloads.
        activity.listView.performItemClick(null, 0, 0);
        assertTrue("claimed", Screens.idleUntil(() -> "2".equals(friends.items.get(0).prize_status)));
        // The same path now holds the claim request, naming friend f1, in place of the paging body
        // read above.
        assertEquals("f1", TestBackend.start().store.get("/api/wallet/task").get("user_list").getAsString());
        assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.bonuses_receive_reward_text2, "20")));
        // Its View opens my vouchers: the 20 got, with the seed's one.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.invi_dialog_go_to_check)).performClick();
        VoucherActivity vouchers = Robolectric.buildActivity(VoucherActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // 21 is the 20 just claimed plus the one voucher the backend seeds.
        assertTrue("got", Screens.idleUntil(() -> "Vouchers (21)".contentEquals(vouchers.binding.tvVoucherVoucherNum.getText())));
        // A new activity loads its list from the backend again, so the claimed status must have
        // been stored there, not just in the old adapter.
        BonusesActivity again = Robolectric.buildActivity(BonusesActivity.class).setup().get();
        assertTrue("reloaded", Screens.idleUntil(() -> again.listView.getAdapter() != null));
        assertEquals("2", ((FriendBindAdapter) again.listView.getAdapter()).items.get(0).prize_status);
        // The bonus claimed is among the invitation's rewards.
        InvitationCodeActivity invitation = InvitationJobTest.open();
        assertEquals("Rewards (1)", invitation.binding.vpInvitationDetail.getAdapter().getPageTitle(1).toString());
        assertEquals("Nok", InvitationJobTest.tab(invitation, 1).get(0).getUser_name());
    }
}
