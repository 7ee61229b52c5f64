package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;

/** Gift cards: the landing screen asks for the first page of type "1" and shows each type with its gifts. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theLandingScreenListsTheGiftsByType() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-gift");
        GiftCardsMainActivity activity = Robolectric.buildActivity(GiftCardsMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("gift type", Screens.idleUntil(() -> Screens.findText(root, "Seed Type") != null));
        RecyclerView grid = (RecyclerView) activity.backgroundLayout.getChildAt(1);
        GiftCardsMainListAdapter adapter = (GiftCardsMainListAdapter) grid.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Seed Gift", adapter.mDatas.get(0).getGiftName());
        assertEquals("1", TestBackend.start().store.get("/api/wallet/giftcards").get("type").getAsString());
        assertEquals("0", TestBackend.start().store.get("/api/wallet/giftcards").get("limit_start").getAsString());
    }
}
