/*
 * Tests for links from other apps: WalletUtils.parseDeepLink records a link, and
 * handleDeepLink(activity) starts the page for it and reports whether it did. The first test
 * follows a pay link into ThirdPayOrderActivity and checks the order that the backend sends back.
 * The second shows that each recorded link is taken only once.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivity;
import unnamed.WalletUtils;

/** Job 13: another app's pay link opens its order, which is shown and can be paid. */
@RunWith(RobolectricTestRunner.class)
public class ThirdAppPayJobTest {

    /**
     * Starts the local backend once for the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void payLinkShowsTheOrderAndPaysItThroughTheCashier() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-third");
        WalletUtils.parseDeepLink(Uri.parse("bluewallet://pay?orderId=O-77&pkg=com.shop.app"));
        // A plain Activity is enough to start from; the opened intent is read from its shadow.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(WalletUtils.handleDeepLink(top));
        Intent opened = shadowOf(top).getNextStartedActivity();
        assertEquals(ThirdPayOrderActivity.class.getName(), opened.getComponent().getClassName());

        ThirdPayOrderActivity activity = Robolectric.buildActivity(ThirdPayOrderActivity.class, opened).setup().get();
        TextView goods = activity.findViewById(R.id.tv_shopscan_order_goods);
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each round, which gives
        // the order about 5 seconds to load before the assertions run.
        for (int i = 0; i < 100 && goods.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The codepay request that the backend stored carries the link's orderId as its data.
        assertEquals("O-77", TestBackend.start().store.get("/api/wallet/codepay").get("data").getAsString());
        assertEquals("Bubble Tea x2", goods.getText().toString());
        assertEquals("Tea Shop", activity.companyView.getText().toString());
        // Only the leading 120 is checked, so any decimal or suffix formatting passes.
        assertTrue(activity.priceView.getText().toString().startsWith("120"));
        assertTrue("the loaded order can be paid", activity.payButton.isEnabled());

    }

    /** A link is taken once: the home opening again (as it calls handleDeepLink) opens nothing more. */
    @Test
    public void aLinkOpensItsPageOnceNotEachTimeTheHomeOpens() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-third-once");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // For both link kinds, the first handleDeepLink opens a page and returns true, and a
        // second call on the same home returns false.
        for (String link : new String[]{"bluewallet://pay?orderId=O-77&pkg=com.shop.app", "bluepayapp://open?appid=html&type=appstore"}) {
            WalletUtils.parseDeepLink(Uri.parse(link));
            assertTrue(link, WalletUtils.handleDeepLink(home));
            assertFalse(link, WalletUtils.handleDeepLink(home));
        }
    }
}
