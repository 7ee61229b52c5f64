package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivity;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsReceivedAdapter;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHaveReceivedItemData;
import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import unnamed.CashierPayDialog;
import unnamed.GiftCardViewHolder;
import unnamed.PayManager;
import unnamed.UserConfig;

/** Gift cards: the landing screen asks for the first page of type "1" and shows each type with its gifts; a gift bought is in My gifts of its number's user. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardsJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's picture as Glide rounds its corners
    public void theLandingScreenListsTheGiftsByType() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-gift");
        GiftCardsMainActivity activity = Robolectric.buildActivity(GiftCardsMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("gift type", Screens.idleUntil(() -> Screens.findText(root, "Seed Type") != null));
        // the banner on top shows its placeholder
        ImageView banner = ((asia.bluepay.client.business.module.giftcards.View.BlueImageView) activity.findViewById(R.id.biv_gift_card_main)).defaultIcon;
        assertEquals(R.drawable.gift_cards_main_banner, shadowOf(banner.getDrawable()).getCreatedFromResId());
        RecyclerView grid = (RecyclerView) activity.backgroundLayout.getChildAt(1);
        GiftCardsMainListAdapter adapter = (GiftCardsMainListAdapter) grid.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Seed Gift", adapter.mDatas.get(0).getGiftName());
        assertEquals("1", TestBackend.start().store.get("/api/wallet/giftcards").get("type").getAsString());
        assertEquals("0", TestBackend.start().store.get("/api/wallet/giftcards").get("limit_start").getAsString());

        // The gift opens its purchase: the card on sale is priced and pictured; the voucher bar's icon opens the
        // picker, where a finger on the THB 5 row takes 5 off the price; paying it for a number goes to the cashier.
        GiftCardsBuyActivity page = open(activity);
        assertTrue("picture", Screens.idleUntil(Screens.showsServed(page.mIvGiftCardsBuyIcon, "giftcard-detail.png")));
        Screens.waitFor(() -> page.mSvstGiftCards.hasVouchers);
        ImageView icon = page.mSvstGiftCards.dialogIcon;
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getDrawable().getIntrinsicWidth() > 0);
        Screens.tap(icon);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_voucher_card_select);
        Screens.tap(list.getChildAt(1));
        assertEquals("฿295.00", page.mTvGiftCardsBuyPrice.getText().toString());
        CashierRequest pay = pay(page, "0812345678");
        assertEquals("G1", TestBackend.start().store.get("/api/wallet/giftcards").get("giftId").getAsString());
        assertEquals("BC-300", pay.id);
        assertEquals("35", pay.payment_channel);
        assertEquals("300", pay.product_price);
        assertEquals("C-5", pay.ref2);
        assertEquals("295.00", TestBackend.start().orders.get(pay.shopping_id).get("product_price").getAsString());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        Screens.waitFor(() -> Screens.findText(result.getWindow().getDecorView(), "Amount") != null);
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "295.00"));
    }

    /** Buys the landing screen's gift for the number through its purchase screen and the cashier, paid with the PIN. */
    static CashierRequest buy(GiftCardsMainActivity activity, String number) throws Exception {
        CashierRequest pay = pay(open(activity), number);
        SfCinemaJobTest.payGroup(TestBackend.start());
        return pay;
    }

    /** The purchase screen that the landing screen's gift opens, once its card on sale is priced. */
    static GiftCardsBuyActivity open(GiftCardsMainActivity activity) throws Exception {
        RecyclerView grid = (RecyclerView) activity.backgroundLayout.getChildAt(1);
        GiftCardsMainListAdapter adapter = (GiftCardsMainListAdapter) grid.getAdapter();
        PayManager.getInstance().cashierRequest = null;
        RecyclerView.ViewHolder row = adapter.createViewHolder(grid, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ((GiftCardViewHolder) row).backgroundLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftCardsBuyActivity.class.getName(), next.getComponent().getClassName());
        GiftCardsBuyActivity buy = Robolectric.buildActivity(GiftCardsBuyActivity.class, next).setup().get();
        assertTrue("card on sale", Screens.idleUntil(() -> "฿300".equals(buy.mTvGiftCardsBuyPrice.getText().toString())));
        assertEquals("Big C Gift Card 300", buy.mTvGiftCardsBuyProductName.getText().toString());
        return buy;
    }

    /** Pays the purchase screen's card for the number: the cashier, which asks for the price that the screen shows. */
    static CashierRequest pay(GiftCardsBuyActivity buy, String number) throws Exception {
        buy.mEtGiftCardsBuyPhoneNo.setText(number);
        assertTrue(buy.mBtnGiftCardsBuyPay.isEnabled());
        CashierPayDialog earlier = PayManager.getInstance().getPayDialog();
        buy.mBtnGiftCardsBuyPay.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != earlier && PayManager.getInstance().getPayDialog().isShowing()));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        String shown = PayManager.getInstance().getPayDialog().priceText.getText().toString();
        assertTrue(shown, shown.contains(buy.mTvGiftCardsBuyPrice.getText().toString().replace("฿", "")));
        return pay;
    }

    /** My gifts, as the landing screen's "My gifts" opens it, once its first page is answered. */
    static GiftCardsMyReceivedActivity myGifts() throws Exception {
        GiftCardsMainActivity main = Robolectric.buildActivity(GiftCardsMainActivity.class).setup().get();
        Screens.findText(main.getWindow().getDecorView(), main.getString(R.string.gift_cards_main_my_gifts)).performClick();
        GiftCardsMyReceivedActivity mine = Robolectric.buildActivity(GiftCardsMyReceivedActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("answered", Screens.idleUntil(() -> mine.getPresenter().start > 0));
        return mine;
    }

    /** Taps My gifts' first row; the page of the coupon that it opens, once shown. */
    static ActivityBigcDetailBinding openCoupon(GiftCardsMyReceivedActivity mine) throws Exception {
        RecyclerView.ViewHolder row = mine.receivedList.getAdapter().createViewHolder(mine.receivedList, 0);
        mine.receivedList.getAdapter().bindViewHolder(row, 0);
        ((GiftCardsReceivedAdapter.ReceivedViewHolder) row).background.performClick();
        BigCDetailActivity card = Robolectric.buildActivity(BigCDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ActivityBigcDetailBinding coupon = (ActivityBigcDetailBinding) card.binding;
        assertTrue("its coupon", Screens.idleUntil(() -> coupon.content.getVisibility() == View.VISIBLE));
        return coupon;
    }

    @Test
    public void giftsBoughtForANumberAreInMyGiftsOfItsUser() throws Exception {
        // a number new to the server has none: the empty page says so, over the list
        LoginJobTest.joinByCode("0891234570");
        String receiver = UserConfig.getInstance().getUid();
        GiftCardsMyReceivedActivity none = myGifts();
        assertEquals(View.VISIBLE, none.mEmptyView.getVisibility());
        assertTrue(Screens.findText(none.mEmptyView, none.getString(R.string.common_no_data_tips)).isShown());
        assertTrue(none.mEmptyView.getBottom() <= none.mBsrlMyReceiveCards.getTop());

        AppSession.logIn(TestBackend.start(), "u-giver");
        for (int i = 0; i < 2; i++) {
            GiftCardsMainActivity landing = Robolectric.buildActivity(GiftCardsMainActivity.class).setup().get();
            assertTrue("gifts", Screens.idleUntil(() -> Screens.findText(landing.getWindow().getDecorView(), "Seed Type") != null));
            buy(landing, "0891234570");
        }
        // the giver's own My gifts: the seed's gift, whose coupon is of the gift's value
        GiftCardsMyReceivedActivity given = myGifts();
        GiftCardsHaveReceivedItemData seeded = ((GiftCardsReceivedAdapter) given.receivedList.getAdapter()).items.get(0);
        assertEquals("Happy Birthday", seeded.getTitle());
        assertEquals(seeded.getAmount(), openCoupon(given).price.getText().toString());

        // its user has both, each with the gift's title, the amount paid and when
        AppSession.logIn(TestBackend.start(), receiver);
        GiftCardsMyReceivedActivity mine = myGifts();
        assertEquals(View.GONE, mine.mEmptyView.getVisibility());
        assertEquals(2, mine.receivedList.getAdapter().getItemCount());
        for (GiftCardsHaveReceivedItemData gift : ((GiftCardsReceivedAdapter) mine.receivedList.getAdapter()).items) {
            assertEquals("Seed Gift 300", gift.getTitle() + " " + gift.getAmount());
            assertTrue(gift.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        }

        // a tap on one opens the Big C coupon that it gave its user: the card's value and its own code
        ActivityBigcDetailBinding coupon = openCoupon(mine);
        assertEquals("300", coupon.price.getText().toString());
        assertTrue(coupon.code.getText().toString().matches("\\*[\\d ]+"));
    }
}
