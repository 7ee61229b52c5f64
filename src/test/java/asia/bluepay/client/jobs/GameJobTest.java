/*
 * Robolectric tests drive the game-card screens against a stub backend, reaching each screen
 * through the app's router and waiting with Screens.idleUntil until its list or grid has loaded.
 * Assertions check both what a screen shows and what the stub recorded: request parameters in its
 * store, keyed by API path, and orders keyed by shopping id. Before each test a user is logged in,
 * and the double-tap guard and the pay manager's pending cashier request are reset. The purchase
 * test is one ordered path: buy and pay, then list, copy, open the detail, and delete.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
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
import asia.bluepay.client.business.module.game.GameBuyFragment;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.GameManageActivity;
import asia.bluepay.client.business.module.game.GameOrdersActivity;
import asia.bluepay.client.business.module.main.topup.bean.TopupTelcoListItemEntity;
import asia.bluepay.wallet.bills.activity.TopUpBillsDetailActivity;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PageRouter;
import unnamed.PayManager;
import unnamed.ViewUtils;

/**
 * Game cards: "/gameVoucher" opens the operator pages, each with its operator's cards, which are paid at the
 * cashier for the typed number at their listed price; "/voucher/gameList" lists the bought cards by day, copies
 * a code and deletes a card; the game orders list what was bought.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    /**
     * Started once for the class; the tests read from its store and orders maps.
     */
    static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    Application app;

    @Before
    public void logIn() throws Exception {
        // Each test starts as "u-game"; the empty-orders test logs in again as another user.
        AppSession.logIn(TestBackend.start(), "u-game");
        app = RuntimeEnvironment.getApplication();
        // A fresh process: no earlier tap inside the double-tap window.
        ViewUtils.lastClickTime = 0;
        // Cleared so a test can assert that no cashier request was made, as the wrong-number test
        // does.
        PayManager.getInstance().cashierRequest = null;
    }

    /** The screen that a route opens from the app, as a server-driven link does. */
    static <T extends android.app.Activity> T open(Application app, String route, Class<T> screen) {
        PageRouter.route(app, route);
        // Takes the intent the route started; if the route opened another screen, the class-name
        // check fails before anything is built.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    GameBuyFragment aisPageWithCards() throws Exception {
        GameMainActivity activity = open(app, "/gameVoucher", GameMainActivity.class);
        // The first page is AIS's, and it is ready once its grid holds the stub's two cards.
        GameBuyFragment ais = activity.fragments.get(0);
        assertTrue("cards", Screens.idleUntil(() -> ais.gridView.getAdapter() != null && ais.gridView.getAdapter().getCount() == 2));
        return ais;
    }

    static void tapCard(GameBuyFragment page, int position) {
        // performItemClick needs a view, so one is built from the adapter at the same position;
        // the id passed is the position too.
        View card = page.gridView.getAdapter().getView(position, null, page.gridView);
        page.gridView.performItemClick(card, position, position);
    }

    @Test
    public void aCardIsPaidAtItsListedPriceAndListedInMyCardsAndTheOrders() throws Exception {
        MainLooper.arouterOnThisApp();
        GameBuyFragment ais = aisPageWithCards();
        // The phone field starts with the logged-in user's number.
        assertEquals("0812345678", ais.phoneView.getInputedPhone());
        assertEquals("2", backend.store.get("/api/wallet/user").get("telco_id").getAsString());
        // A different number shows that the request carries the typed number, not the prefilled
        // one.
        ais.phoneView.setPhoneNumber("0898765432");

        tapCard(ais, 0);
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null
                && PayManager.getInstance().getPayDialog().isShowing()));
        // Read from the pay manager, which holds the request built when the card was tapped.
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("ais-card-50", request.id);
        assertEquals("0898765432", request.msisdn);
        assertEquals("3", request.payment_channel);
        // The page lists the card at 48.50 (the bank's 97%); the app sends 50, the server charges 48.5.
        assertEquals("50", request.product_price);
        assertEquals("48.50", request.discount_price);
        assertEquals("48.5", backend.orders.get(request.shopping_id).get("product_price").getAsString());
        // Once the password is entered, the stub marks the order with a "paid" field.
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(request.shopping_id).has("paid")));

        // My cards: the day's header, then the card bought, whose code is copied, then deleted.
        GameManageActivity cards = open(app, "/voucher/gameList", GameManageActivity.class);
        ListView list = cards.cardList;
        // A count of two is the day's header plus the one card bought.
        assertTrue("cards", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // The list is fetched from the start, with offset 0.
        assertEquals("0", backend.store.get("/api/wallet/record").get("limit_start").getAsString());
        // Position 0 is the day header, so the bought card is at position 1.
        View card = list.getAdapter().getView(1, null, list);
        assertNotNull(Screens.findText(card, "50" + app.getString(R.string.currency) + "-AIS"));
        card.findViewById(R.id.tv_operate).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is "PIN ", the digits of the shopping id, a dash and the number; a shopping id
        // "G-123" would give "PIN 123-0898765432".
        String code = "PIN " + request.shopping_id.replaceAll("\\D", "") + "-0898765432";
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_code_content), ShadowToast.getTextOfLatestToast());

        // The orders list it by day, with the number it was for.
        GameOrdersActivity orders = open(app, "game.GameOrdersActivity", GameOrdersActivity.class);
        // As with the cards, two rows are a day header and the order at position 1.
        assertTrue("orders", Screens.idleUntil(() -> orders.listView.getAdapter() != null && orders.listView.getAdapter().getCount() == 2));
        assertNotNull(Screens.findText(orders.listView.getAdapter().getView(1, null, orders.listView), request.shopping_id));
        assertNotNull(Screens.findText(orders.listView.getAdapter().getView(1, null, orders.listView), "0898765432"));
        // The order's detail, as a bills row opens it: the card, paid 48.50 against its 50.
        ARouter.getInstance().build("/bills/detail").withString("detail_id", request.shopping_id).withString("new_api", "1").navigation();
        // The activity is built from the intent ARouter started, not from PageRouter.
        TopUpBillsDetailActivity bill = Robolectric.buildActivity(TopUpBillsDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("detail", Screens.idleUntil(() -> Screens.findText(bill.getWindow().getDecorView(), "AIS") != null));
        assertNotNull(Screens.findText(bill.getWindow().getDecorView(), "50"));
        // The detail screen asked the bills endpoint for this order's id.
        assertEquals(request.shopping_id, backend.store.get("/api/wallet/bills").get("detail_id").getAsString());

        // The card view built earlier still has its delete listener; a dialog asks for
        // confirmation first.
        card.findViewById(R.id.delete_icon).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.findText(dialog, app.getString(R.string.game_manage_card_delete_yes)).performClick();
        // After deletion the adapter may be dropped or left empty, and either passes.
        assertTrue("deleted", Screens.idleUntil(() -> list.getAdapter() == null || list.getAdapter().getCount() == 0));
        // The delete request named the order's shopping id as record_id.
        assertEquals(request.shopping_id, backend.store.get("/api/wallet/record").get("record_id").getAsString());
    }

    @Test
    public void aUserWithoutGameOrdersSeesTheEmptyList() throws Exception {
        // A user for whom the stub backend has no game orders.
        AppSession.logIn(backend, "u-game-none");
        GameOrdersActivity orders = open(app, "game.GameOrdersActivity", GameOrdersActivity.class);
        // The empty view is shown and the list is hidden.
        assertTrue("empty", Screens.idleUntil(() -> orders.emptyView3.getVisibility() == View.VISIBLE && orders.listView.getVisibility() == View.GONE));
        assertNotNull(Screens.findText(orders.emptyView3, app.getString(R.string.orders_list_error_empty)));
    }

    @Test
    public void theTruePageListsTheTrueCards() throws Exception {
        GameMainActivity activity = open(app, "/gameVoucher", GameMainActivity.class);
        // The pager's second page is True's; its cards are awaited after switching to it.
        GameBuyFragment page = activity.fragments.get(1);
        activity.viewPager.setCurrentItem(1);
        assertTrue("cards", Screens.idleUntil(() -> page.gridView.getAdapter() != null));
        assertEquals(2, page.gridView.getAdapter().getCount());
        // The first card is identified by its entity id, not by its text.
        assertEquals("true-card-90", ((TopupTelcoListItemEntity) page.gridView.getAdapter().getItem(0)).mId);
    }

    @Test
    public void aWrongNumberIsRefusedBeforeTheCashier() throws Exception {
        GameBuyFragment ais = aisPageWithCards();
        // Five digits, which the page refuses as a phone number.
        ais.phoneView.setPhoneNumber("12345");
        tapCard(ais, 0);
        // A condition that is never true makes idleUntil keep running the looper until it gives
        // up, so the refusal dialog has time to appear; the result is ignored.
        Screens.idleUntil(() -> false);
        assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.loginbyphone_model_invidate_number)));
        // Still null from the reset before the test, so no cashier request was made.
        assertNull(PayManager.getInstance().cashierRequest);
    }
}
