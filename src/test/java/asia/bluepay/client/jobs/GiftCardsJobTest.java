package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;
import asia.bluepay.wallet.cashier.CashierRequest;
import unnamed.GiftCardViewHolder;
import unnamed.PayManager;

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

        // The gift opens its purchase: the card on sale is priced, and paying it for a number goes to the cashier.
        PayManager.getInstance().cashierRequest = null;
        RecyclerView.ViewHolder row = adapter.createViewHolder(grid, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ((GiftCardViewHolder) row).backgroundLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftCardsBuyActivity.class.getName(), next.getComponent().getClassName());
        GiftCardsBuyActivity buy = Robolectric.buildActivity(GiftCardsBuyActivity.class, next).setup().get();
        assertTrue("card on sale", Screens.idleUntil(() -> "฿300".equals(buy.mTvGiftCardsBuyPrice.getText().toString())));
        assertEquals("Big C Gift Card 300", buy.mTvGiftCardsBuyProductName.getText().toString());
        buy.mEtGiftCardsBuyPhoneNo.setText("0812345678");
        assertTrue(buy.mBtnGiftCardsBuyPay.isEnabled());
        buy.mBtnGiftCardsBuyPay.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        assertEquals("G1", TestBackend.start().store.get("/api/wallet/giftcards").get("giftId").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("BC-300", pay.id);
        assertEquals("35", pay.payment_channel);
        assertEquals("300", pay.product_price);
    }
}
