package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.major.SFMainActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;

/** Major cinema: continuing the offered unpaid order opens its ticket order in place of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MajorCinemaJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void continuingTheUnpaidOrderOpensItsTicketOrder() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-major");
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_positive).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFTicketOrderActivity.class.getName(), next.getComponent().getClassName());
        SFUnPayOrderEntity order = next.getParcelableExtra("intent_parcelable_unpay_order");
        assertEquals("MO-3", order.orderId);
        assertTrue(activity.isFinishing());
    }
}
