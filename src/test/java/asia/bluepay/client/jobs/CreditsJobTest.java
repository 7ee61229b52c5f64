/*
 * Logs a user in against the test backend and opens the credits page under Robolectric. It checks
 * that the list holds two offers, the first named by the turntable string. A click on the second
 * row must leave the mall's later tip as the latest toast.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.credit.CreditsMainActivity;

/** Credits: the page offers the turntable and the credit mall; both answer that they come later. */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobTest {

    /**
     * Starts the backend once for the class; the test calls start again to get the backend it logs
     * into.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theTwoCreditOffersAnswerThatTheyComeLater() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-credit");
        CreditsMainActivity activity = Robolectric.buildActivity(CreditsMainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.credists_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.credits_main_turntable_name),
                ((asia.bluepay.client.business.module.credit.CreditItemInfo) list.getAdapter().getItem(0)).getItemName());

        // No view is passed; position 1 with id 1 is the second of the two rows, the mall.
        list.performItemClick(null, 1, 1);
        // The condition never holds, so the result is ignored; the wait only lets queued
        // main-thread work, such as the toast, run before it is read.
        Screens.idleUntil(() -> false);
        assertEquals(activity.getString(R.string.credits_main_mall_later_tip), ShadowToast.getTextOfLatestToast());
    }
}
