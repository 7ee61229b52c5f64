/*
 * Tests the coupon pages: loading a coupon's detail and buying it, showing the bought coupon, a
 * sold-out refusal, the coupon list, the FAQ page's retry, and opening tickets from the vouchers
 * overview. A buy page is built from an Intent whose "data" extra is a coupon bean parsed from
 * JSON with GsonHelper. The page's requests are checked through the fields that the stub backend
 * stored under each API path. A successful buy starts BigCDetailActivity with the bought coupon's
 * id in the "params" extra, and the test builds the detail page from that same intent. Refusals
 * are installed with ScanPayJobTest.refuse and removed in finally blocks, so later tests get the
 * normal answers.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCBuyActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCFaqActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCListActivity;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.client.databinding.ActivityBigcBuyBinding;
import asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;
import stubs.backend.StubBackend;
import unnamed.GsonHelper;
import unnamed.PageRouter;

/**
 * Job 29, Big C e-coupons: the coupon page (as the gift card page opens it) loads the coupon's detail,
 * buying it opens the bought coupon, whose code is shown masked and grouped; the vouchers overview opens a
 * Big C coupon (card type 3) in that detail. A sold-out answer (BC1019) says so and closes the page. The FAQ that
 * fails to load says so, and a tap on that loads it.
 */
@RunWith(RobolectricTestRunner.class)
public class BigCJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the remark's pixels as Glide fits it to its view
    public void aBoughtCouponOpensWithItsMaskedCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bigc");
        // The bean carries only what the list would pass. Its id and type_id are echoed in the
        // detail request checked below.
        BigcListResp.CouponListBean coupon = GsonHelper.getGson().fromJson(
                "{\"id\":\"BC-500\",\"type_id\":\"T-2\",\"price\":\"500\",\"last\":40}", BigcListResp.CouponListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigCBuyActivity.class).putExtra("data", coupon);
        BigCBuyActivity buy = Robolectric.buildActivity(BigCBuyActivity.class, intent).setup().get();
        ActivityBigcBuyBinding page = buy.binding;
        // The content view becomes visible only once the detail answer has been applied, so the
        // assertions wait on it.
        assertTrue("detail", Screens.idleUntil(() -> page.content.getVisibility() == View.VISIBLE));
        assertEquals("BC-500", backend.store.get("/api/wallet/coupon").get("id").getAsString());
        assertEquals("T-2", backend.store.get("/api/wallet/coupon").get("type_id").getAsString());
        // Besides the bean's two ids, the detail request sends type_coupon "2", which the page
        // sets itself.
        assertEquals("2", backend.store.get("/api/wallet/coupon").get("type_coupon").getAsString());
        assertEquals(buy.getString(R.string.bigc_buy_offset, "500"), page.offset.getText().toString());
        // The bean's price is 500, so the 490 shown as the price comes from the loaded detail and
        // not from the bean, while the offset still shows 500.
        assertEquals(buy.getString(R.string.bigc_buy_price, "490"), page.price.getText().toString());
        assertTrue(page.buy.isEnabled());
        assertEquals(buy.getString(R.string.bigc_buy), page.buy.getText().toString());
        // the page gives its voucher bar no vouchers, so shows none above the buy button
        assertFalse("no voucher bar", page.gsvbvBottomVoucherSelectBar.isShown());
        // the Big C logo and the coupon's remark picture
        assertTrue("the logo", page.logo.getDrawable() != null && page.logo.getDrawable().getIntrinsicWidth() > 0);
        assertTrue("the remark", Screens.idleUntil(Screens.showsServed(page.remarkImg, "bigc-500-remark.png")));

        page.buy.performClick();
        // needReload becomes true only after a successful purchase, and the test uses it as the
        // sign that the buy has finished.
        assertTrue("bought", Screens.idleUntil(() -> buy.needReload));
        Intent detailIntent = shadowOf(buy).getNextStartedActivity();
        assertEquals(BigCDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        String bought = detailIntent.getStringExtra("params");
        // The overview test's existing coupon has the id MY-7, so a different id here shows that
        // the purchase produced a new coupon.
        assertNotEquals("a coupon of the user's own", "MY-7", bought);

        BigCDetailActivity detail = Robolectric.buildActivity(BigCDetailActivity.class, detailIntent).setup().get();
        ActivityBigcDetailBinding mine = (ActivityBigcDetailBinding) detail.binding;
        assertTrue("my coupon", Screens.idleUntil(() -> mine.content.getVisibility() == View.VISIBLE));
        // The detail page asks for the bought coupon by coupon_id, not by the coupon type it was
        // bought from.
        assertEquals(bought, backend.store.get("/api/wallet/coupon").get("coupon_id").getAsString());
        // The first digit is hidden and the rest grouped by four; a valid coupon has no used stamp.
        assertTrue(mine.code.getText().toString(), mine.code.getText().toString().matches("\\*\\d{4} \\d{4} "));
        assertEquals(View.GONE, mine.rightIcon.getVisibility());
        // A valid coupon shows neither the right icon nor the used-stamp background.
        assertEquals(View.GONE, mine.llGiftCardsReceivedBg.getVisibility());
        assertTrue("codes drawn", Screens.idleUntil(() -> mine.qrImage.getDrawable() != null && mine.barImage.getDrawable() != null));

        // Its price, 490, came off the wallet's 1,250.50; with a balance short of it, a buy is refused and says why.
        asia.bluepay.wallet.me.ui.UserFragment me = MeJobTest.showMeTab(null, "Somchai");
        // The wallet started at 1,250.50, and 1,250.50 − 490 = 760.50, so this balance proves the
        // purchase was charged exactly once.
        assertTrue("charged", Screens.idleUntil(() -> "THB 760.50".contentEquals(MeJobTest.balanceView(me).getText())));
        // The stored balance drops to 100, below the 490 price, so the next buy must be refused
        // with a toast.
        backend.put("u-bigc", "/api/wallet/user", "balance", new com.google.gson.JsonPrimitive("100"));
        page.buy.performClick();
        assertTrue("refused", Screens.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Insufficient balance")));
        // A refused buy must not start the detail page.
        assertEquals(null, shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void aSoldOutCouponSaysSoAndItsOkClosesThePage() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bigc");
        // A bean with only an id is enough for the page to load its detail.
        BigcListResp.CouponListBean coupon = GsonHelper.getGson().fromJson("{\"id\":\"BC-1\",\"last\":4}", BigcListResp.CouponListBean.class);
        BigCBuyActivity buy = Robolectric.buildActivity(BigCBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigCBuyActivity.class).putExtra("data", coupon)).setup().get();
        assertTrue("detail", Screens.idleUntil(() -> buy.binding.content.getVisibility() == View.VISIBLE));
        // The refusal is installed after the detail has loaded, so only the purchase call gets
        // BC1019.
        ScanPayJobTest.refuse(backend, "/api/wallet/coupon/buyCoupon", "BC1019", "No coupons left");
        try {
            buy.binding.buy.performClick();
            String soldOut = buy.getString(R.string.bigc_sold_out_dlg);
            assertTrue("sold out", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), soldOut) != null));
            // needReload stays false because a refused purchase must not count as a buy.
            assertFalse(buy.needReload);
            // The dialog's OK button, found by its text, closes the buy page as well.
            Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buy.getString(R.string.ok)).performClick();
            assertTrue(buy.isFinishing());
        } finally {
            backend.server.removeContext("/api/wallet/coupon/buyCoupon");
        }
    }

    @Test
    public void theCouponListShowsTheFirstPagesCoupons() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-bigc");
        BigCListActivity list = Robolectric.buildActivity(BigCListActivity.class).setup().get();
        // The list shows the two coupons that the backend returns for its first page.
        assertTrue("coupons", Screens.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2));
    }

    @Test
    public void aFaqThatFailsToLoadSaysSoAndATapOnItLoadsThePage() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bigc");
        BigCListActivity list = Robolectric.buildActivity(BigCListActivity.class).setup().get();
        // The FAQ answer is refused before the FAQ page opens, so its first load fails and the
        // no-data view appears.
        ScanPayJobTest.refuse(backend, "/api/wallet/coupon/getFaq", "BC500", "Busy");
        BigCFaqActivity faq;
        try {
            // The action bar's first right-hand child is the FAQ entry, and it starts the FAQ
            // activity from the list.
            list.getActionBarView().rightLayout.getChildAt(0).performClick();
            faq = Robolectric.buildActivity(BigCFaqActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            String none = faq.getString(R.string.common_no_data_tips);
            assertTrue("no data", Screens.idleUntil(() -> Screens.findText(faq.noDataView, none) != null));
        } finally {
            backend.server.removeContext("/api/wallet/coupon/getFaq");
        }
        // The refusal has been removed by now, so the tap on the no-data view loads the page,
        // hides that view and opens the English FAQ.
        faq.noDataView.performClick();
        assertTrue("loaded", Screens.idleUntil(() -> faq.noDataView.getVisibility() == View.GONE));
        assertTrue(shadowOf(faq.webView).getLastLoadedUrl().endsWith("/faq/bigc-en.html"));
        // Opened again, the page loads from the address kept, with no "no data" under it.
        BigCFaqActivity again = Robolectric.buildActivity(BigCFaqActivity.class).setup().get();
        // This activity is built with no intent, yet it loads the same page at once and never
        // shows the no-data view.
        assertTrue(shadowOf(again.webView).getLastLoadedUrl().endsWith("/faq/bigc-en.html"));
        assertEquals(View.GONE, again.noDataView.getVisibility());
    }

    @Test
    public void theVouchersOverviewOpensABigCCouponInItsDetailAndOtherTicketsInTheirOwn() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-bigc-overview");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Routing by path starts VoucherActivity from the application context, so the started
        // intent is read from the application's shadow.
        PageRouter.route(app, "/voucher/main");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), intent.getComponent().getClassName());
        VoucherActivity overview = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        android.widget.ListView tickets = overview.binding.slvTicket;
        // The overview must show two tickets for this user: the coupon and one other ticket.
        assertTrue("tickets", Screens.idleUntil(() -> tickets.getAdapter() != null && tickets.getAdapter().getCount() == 2));

        // performItemClick needs a row view, so the adapter builds one for row 0, and the same
        // index is passed as both position and id.
        tickets.performItemClick(tickets.getAdapter().getView(0, null, tickets), 0, 0);
        Intent bigc = shadowOf(overview).getNextStartedActivity();
        assertEquals(BigCDetailActivity.class.getName(), bigc.getComponent().getClassName());
        // Row 0, the coupon (card type 3), opens the coupon detail with MY-7 as its params. Row 1
        // opens the other ticket's own page.
        assertEquals("MY-7", bigc.getStringExtra("params"));
        tickets.performItemClick(tickets.getAdapter().getView(1, null, tickets), 1, 1);
        assertEquals(OtherTicketDetailActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
    }
}
