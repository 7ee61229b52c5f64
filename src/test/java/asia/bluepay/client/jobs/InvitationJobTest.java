package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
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

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.invitation.adapter.InvitationMessageAdapter;

/** Invite friends: the invitation page shows both coupons, the tab counts and the invited friends. */
@RunWith(RobolectricTestRunner.class)
public class InvitationJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theInvitationPageShowsTheCouponsTheCountsAndTheInvitedFriends() throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), "u-invite");
        ARouter.getInstance().build("/wallet/invitation").navigation();
        Intent intent = MainLooper.nextStartedFromApp();
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("coupons", Screens.idleUntil(() -> Screens.findText(root, "For your friend") != null));

        assertEquals("50", activity.binding.tvVoucherYouGetPrice.getText().toString());
        assertEquals("30", activity.binding.tvVoucherOtherGetPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.scrollableLayout.getVisibility());
        assertEquals("Invited (3)", activity.binding.vpInvitationDetail.getAdapter().getPageTitle(0).toString());
        assertEquals("Rewards (2)", activity.binding.vpInvitationDetail.getAdapter().getPageTitle(1).toString());

        assertTrue("invited friends", Screens.idleUntil(() -> {
            InvitationMessageAdapter list = Screens.findAdapter(root, InvitationMessageAdapter.class);
            return list != null && list.getItemCount() == 2;
        }));
        assertEquals("Nok", Screens.findAdapter(root, InvitationMessageAdapter.class).data.get(0).getUser_name());
        JsonObject page = TestBackend.start().store.get("/api/wallet/activate");
        assertEquals("20", page.get("limit").getAsString());
    }
}
