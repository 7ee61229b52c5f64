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
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PageRouter;
import unnamed.PayManager;
import unnamed.ViewUtils;

/**
 * Game cards: "/gameVoucher" opens the operator pages, whose cards go to the cashier for the typed
 * number; "/voucher/gameList" lists the bought cards by day, copies a code and deletes a card.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    Application app;

    @Before
    public void logIn() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-game");
        app = RuntimeEnvironment.getApplication();
        // A fresh process: no earlier tap inside the double-tap window.
        ViewUtils.lastClickTime = 0;
        PayManager.getInstance().cashierRequest = null;
    }

    /** The screen that a route opens from the app, as a server-driven link does. */
    static <T extends android.app.Activity> T open(Application app, String route, Class<T> screen) {
        PageRouter.route(app, route);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    GameBuyFragment aisPageWithCards() throws Exception {
        GameMainActivity activity = open(app, "/gameVoucher", GameMainActivity.class);
        GameBuyFragment ais = activity.fragments.get(0);
        assertTrue("cards", Screens.idleUntil(() -> ais.gridView.getAdapter() != null && ais.gridView.getAdapter().getCount() == 2));
        return ais;
    }

    static void tapCard(GameBuyFragment page, int position) {
        View card = page.gridView.getAdapter().getView(position, null, page.gridView);
        page.gridView.performItemClick(card, position, position);
    }

    @Test
    public void aCardOfTheAisPageGoesToTheCashierForTheAccountsNumber() throws Exception {
        GameBuyFragment ais = aisPageWithCards();
        assertEquals("0812345678", ais.phoneView.getInputedPhone());
        assertEquals("2", backend.store.get("/api/wallet/user").get("telco_id").getAsString());

        tapCard(ais, 1);
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        CashierRequest request = PayManager.getInstance().cashierRequest;
        assertEquals("ais-card-150", request.id);
        assertEquals("0812345678", request.msisdn);
        assertEquals("150", request.product_price);
        assertEquals("3", request.payment_channel);
    }

    @Test
    public void aWrongNumberIsRefusedBeforeTheCashier() throws Exception {
        GameBuyFragment ais = aisPageWithCards();
        ais.phoneView.setPhoneNumber("12345");
        tapCard(ais, 0);
        Screens.idleUntil(() -> false);
        assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.loginbyphone_model_invidate_number)));
        assertNull(PayManager.getInstance().cashierRequest);
    }

    @Test
    public void theBoughtCardsAreListedByDayAndACodeIsCopiedOrTheCardDeleted() throws Exception {
        GameManageActivity activity = open(app, "/voucher/gameList", GameManageActivity.class);
        ListView list = activity.cardList;
        assertTrue("cards", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals("0", backend.store.get("/api/wallet/record").get("limit_start").getAsString());
        // The day's header, then its two cards.
        View header = list.getAdapter().getView(0, null, list);
        assertNotNull(Screens.findText(header, "2026-12-01"));

        View first = list.getAdapter().getView(1, null, list);
        first.findViewById(R.id.tv_operate).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PIN 1111-2222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_code_content), ShadowToast.getTextOfLatestToast());

        View second = list.getAdapter().getView(2, null, list);
        second.findViewById(R.id.delete_icon).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.findText(dialog, app.getString(R.string.game_manage_card_delete_yes)).performClick();
        assertTrue("deleted", Screens.idleUntil(() -> list.getAdapter().getCount() == 2));
        assertEquals("r-2", backend.store.get("/api/wallet/record").get("record_id").getAsString());
    }

    @Test
    public void theGameOrdersAreListedByDay() throws Exception {
        GameOrdersActivity activity = open(app, "game.GameOrdersActivity", GameOrdersActivity.class);
        ListView list = activity.listView;
        // The day's header, then its two orders.
        assertTrue("orders", Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertNotNull(Screens.findText(list.getAdapter().getView(0, null, list), "2026-12-14"));
        assertNotNull(Screens.findText(list.getAdapter().getView(1, null, list), "GT-1001"));
        assertEquals("1", backend.store.get("/api/wallet/record").get("source").getAsString());
    }
}
