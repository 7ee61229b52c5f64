/*
 * Drives the major cinema flows end to end under Robolectric against a stub backend: each test
 * starts the backend, logs a user in, builds screens, clicks their views and checks both what the
 * screens show and what the backend kept in its store and orders. A screen started by another is
 * taken from that screen's next started intent and built from it, so a step that reads a screen
 * must come after the step that starts it. The helpers at the end carry the shared navigation:
 * seatMap opens a movie's show-time screen, follows its first session to the seat map and draws it
 * once, tapSeats then selects seats by code, and datesPage and datePage find a loaded date page
 * among a screen's fragments. Static state such as LocationHelper.lastLocation and PayManager's
 * cashierRequest is set inside a test and reset there.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.major.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.major.SFMainActivity;
import asia.bluepay.client.business.module.major.SFMovieSearchActivity;
import asia.bluepay.client.business.module.major.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SecondLayerFragment;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PayManager;
import unnamed.ViewUtils;

/**
 * Major cinema: continuing the user's unpaid order opens its ticket order in place of the main screen; it is paid
 * at the cashier at its seats' price (channel 40); my tickets opens the ticket, whose QR code opens full screen.
 * A seat map takes up to six seats, which Confirm answers. Popcorn's limit stays the combo's; a day without the
 * movie's sessions and searches that find nothing say so. The cinema tab's region chooser opens over the kept list and
 * a region picked reloads the tab with its cinemas; a feature picked leaves the cinemas that have it.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorCinemaJobTest {

    /**
     * Runs once before any test of the class; each test still calls start itself to get the
     * backend whose store and orders it reads.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theContinuedUnpaidOrderIsPaidAtItsSeatsPriceAndItsTicketShowsItsQrCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-major");
        // ARouter keeps the application of the first test that inited it, so without this the
        // screens it starts would not be seen on this test's application.
        MainLooper.arouterOnThisApp();
        // The user lets the app know the place, so no permission screen comes between the screens below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Two seats of the second movie, confirmed and left unpaid.
        SFSeatSelectActivity seatScreen = seatMap(backend, "203", "MS-81");
        // The seat map must already be drawn (seatMap does this) for a tap to find and group the
        // seats.
        tapSeats(seatScreen.sfSeatsTableView, "B1", "B2");
        seatScreen.btnPay.performClick();
        // Only the start of the order screen is checked here; the order id is read from the seat
        // screen's presenter on the next line.
        SfCinemaJobTest.nextStarted(seatScreen, SFTicketOrderActivity.class);
        // Kept to compare with the unpaid order the main screen offers and with the requests the
        // backend records later.
        String id = seatScreen.getPresenter().selectEntity.getOrderId();
        // a second on, the order's time to pay has gone on from the seat map's 600 s
        Thread.sleep(1000);
        // A fresh main screen, built after the order was left unpaid, is what raises the
        // unpaid-order dialog.
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The positive button continues the unpaid order instead of staying on the main screen.
        dialog.findViewById(R.id.btn_positive).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SFTicketOrderActivity.class.getName(), next.getComponent().getClassName());
        SFUnPayOrderEntity order = next.getParcelableExtra("intent_parcelable_unpay_order");
        assertEquals(id, order.orderId);
        // Bounds are exclusive: the seat map gave 600 s and a second has passed, so 599 passes
        // while 600 (time not running) or 500 fails.
        assertTrue(order.remainderTime, Integer.parseInt(order.remainderTime) < 600 && Integer.parseInt(order.remainderTime) > 500);
        // The main screen closes in favour of the ticket order it started.
        assertTrue(activity.isFinishing());

        SFTicketOrderActivity screen = Robolectric.buildActivity(SFTicketOrderActivity.class, next).setup().get();
        // Seat codes are shown as row, dash, two-digit number: B1 and B2 become B-01,B-02.
        assertEquals("B-01,B-02", screen.tvThemeSeats.getText().toString());
        assertEquals("River Race", screen.tvThemeName.getText().toString());
        screen.btnPay.performClick();
        // The assertion fails if the wait ends without the cashier dialog showing.
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing()));
        // The order request to the backend carries the continued order's id, not a new one.
        assertEquals(id, backend.store.get("/api/sf/v1.0/order").get("order_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("40", pay.payment_channel);
        // The request carries 520 while the order the backend made records 480; both values are
        // checked as they stand.
        assertEquals("520", pay.product_price);
        assertEquals("480", backend.orders.get(pay.shopping_id).get("product_price").getAsString());
        // Entering the password in the cashier dialog is what sends the payment; the next line
        // waits for the backend to mark the order paid.
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(pay.shopping_id).has("paid")));
        assertNotNull("the result screen", CashierJobTest.nextResultScreen());

        // My tickets (the main screen's third tab): the ticket's detail, then its code full screen.
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        // Index 2 is the third tab, my tickets.
        main.viewPager.setCurrentItem(2);
        // The list sits in a nested fragment, so the wait checks the fragment, its list and the
        // list's adapter in that order to avoid a null.
        assertTrue("tickets", Screens.idleUntil(() -> main.ticketsFragment.ticketsFragment != null
                && main.ticketsFragment.ticketsFragment.lvMyTicket != null
                && main.ticketsFragment.ticketsFragment.lvMyTicket.getAdapter() != null));
        RecyclerView list = main.ticketsFragment.ticketsFragment.lvMyTicket;
        // The first row is made and bound by hand from the adapter, so its views can be searched
        // without the list laying out children; the cast on the next line lets bindViewHolder take
        // the holder.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, 0);
        assertNotNull(Screens.findText(holder.itemView, "River Race"));
        // The row's detail view opens the ticket detail screen from the main screen.
        holder.itemView.findViewById(R.id.all_ticket_detail).performClick();

        SFTicketsDetailActivity detail = Robolectric.buildActivity(SFTicketsDetailActivity.class,
                SfCinemaJobTest.nextStarted(main, SFTicketsDetailActivity.class)).setup().get();
        // The test takes a click listener on the code image as the sign that the ticket's code has
        // loaded.
        assertTrue("qr code", Screens.idleUntil(() -> detail.scanCodeImage.hasOnClickListeners()));
        // The tickets request names the paid order by its id as trans_id.
        assertEquals(id, backend.store.get("/api/sf/v1.0/tickets").get("trans_id").getAsString());
        detail.scanCodeImage.performClick();
        Intent qr = SfCinemaJobTest.nextStarted(detail, SFMyTicketDetailQRcodeActivity.class);
        // The expected code is "QR", the id without dashes, then "0012345"; an id "A-1" would give
        // "QRA10012345".
        assertEquals("QR" + id.replace("-", "") + "0012345", qr.getStringExtra("intent_string_ticket_detail_code"));
    }

    @Test
    public void aSessionsSeatMapTakesSeatsUpToTheLimitOfSixAndConfirmsThem() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-major-six");
        // Movie 201's first session at the cinema opens seat map MS-77.
        SFSeatSelectActivity seatScreen = seatMap(backend, "201", "MS-77");
        // Row A has eight free seats; they are taken from the left.
        tapSeats(seatScreen.sfSeatsTableView, "A1", "A2");
        // Two seats taken are enough for the pay button to turn on.
        assertEquals(2, seatScreen.sfSeatsTableView.selectedSeats.size());
        assertTrue(seatScreen.btnPay.isEnabled());
        tapSeats(seatScreen.sfSeatsTableView, "A3", "A4", "A5", "A6", "A7");
        // Seven seats have been tapped in all; the seventh, A7, is refused and six stay selected.
        assertEquals("the seventh is over the limit", 6, seatScreen.sfSeatsTableView.selectedSeats.size());

        seatScreen.btnPay.performClick();
        SFTicketOrderActivity order = Robolectric.buildActivity(SFTicketOrderActivity.class,
                SfCinemaJobTest.nextStarted(seatScreen, SFTicketOrderActivity.class)).setup().get();
        // The seat request sent to the backend names the same order the presenter holds.
        assertEquals(seatScreen.getPresenter().selectEntity.getOrderId(), backend.store.get("/api/sf/v1.0/seat").get("orderId").getAsString());
        // The backend gets one area entry with a count of six, matching the six seats kept.
        assertEquals("[{\"areaCatStrCode\":\"NM\",\"seat_num\":6}]", backend.store.get("/api/sf/v1.0/seat").get("seat").getAsString());
        // The order lists the six seats in tap order, without A7.
        assertEquals("A-01,A-02,A-03,A-04,A-05,A-06", order.tvThemeSeats.getText().toString());
        assertEquals("Major Show", order.tvThemeName.getText().toString());
    }

    /** Popcorn (the home's "Major popcorn" entry opens it) is paid at its price times the amount chosen. */
    @Test
    public void popcornOfTheChosenAmountIsPaidAtItsPrice() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-major-popcorn");
        MainLooper.arouterOnThisApp();
        SFBuyPopcornActivity activity = Robolectric.buildActivity(SFBuyPopcornActivity.class).setup().get();
        assertTrue("combo", Screens.idleUntil(() -> activity.productList.getAdapter() != null));
        // One tap on plus raises the amount chosen before buying.
        activity.quantityView.clicked(activity.quantityView.ivPlus);
        // Cleared so the wait below can only be met by this purchase's request; a request left by
        // an earlier test would meet it at once.
        PayManager.getInstance().cashierRequest = null;
        activity.buyButton.performClick();
        // The request counts only once it has a shopping id, which links it to the backend order
        // read below.
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null
                && !TextUtils.isEmpty(PayManager.getInstance().cashierRequest.shopping_id)));
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        // The backend order's price is the popcorn price for the amount chosen.
        assertEquals("150", backend.orders.get(pay.shopping_id).get("product_price").getAsString());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(pay.shopping_id).has("paid")));

        // One bought, the limit stays the combo's five.
        SFBuyPopcornActivity again = Robolectric.buildActivity(SFBuyPopcornActivity.class).setup().get();
        assertTrue("combo", Screens.idleUntil(() -> again.productList.getAdapter() != null));
        // Six taps on plus try to go past the limit of five.
        for (int i = 0; i < 6; i++) {
            again.quantityView.clicked(again.quantityView.ivPlus);
        }
        // After one combo was bought the limit is still five, not five less the one bought.
        assertEquals("5", again.quantityView.tvNumber.getText().toString());
    }

    @Test
    public void theCinemaTabsFeatureAndRegionChoosersOpenAndWhatIsPickedFiltersOrReloadsTheTab() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-major-region");
        // Location on and a fix in Bangkok make the cinema tab open on Bangkok's cinemas.
        Screens.locationOn();
        unnamed.LocationHelper.lastLocation = Screens.fixInBangkok();
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        // Tab index 1 is the cinema tab.
        Screens.tap(main.tabLayout.getTabAt(1).view);
        SFSelectCinemaFragment cinemas = main.cinemaFragment;
        // Bangkok has one cinema; the wait ends when the list's adapter holds it.
        assertTrue("cinemas", Screens.idleUntil(() -> cinemas.cinemaRecyclerView.getAdapter() != null
                && cinemas.cinemaRecyclerView.getAdapter().getItemCount() == 1));
        assertEquals("Bangkok", cinemas.areaText.getText().toString());
        // Kept to check that the region chooser, opened below, leaves the pager's height
        // unchanged.
        int pagerHeight = main.viewPager.getHeight();

        // "All features" opens its features and settles; a feature that no cinema has leaves none, one that the
        // cinema has leaves it.
        Screens.tap(cinemas.featureChooseLayout);
        // The latest dialog is the feature chooser just opened by the tap.
        Dialog features = ShadowDialog.getLatestDialog();
        assertTrue(features.isShowing());
        // No layout pass pending means the dialog has settled after opening.
        assertFalse(features.getWindow().getDecorView().isLayoutRequested());
        // 3D is a feature no cinema has, so the list is left empty and the no-data text shows.
        Screens.tap(Screens.findText(features.getWindow().getDecorView(), "3D"));
        assertFalse(features.isShowing());
        assertTrue(cinemas.noDataText.isShown());
        // The same features dialog is reopened and searched again, so the chooser reuses one
        // dialog.
        Screens.tap(cinemas.featureChooseLayout);
        Screens.tap(Screens.findText(features.getWindow().getDecorView(), "4K"));
        assertEquals("4K", cinemas.featureText.getText().toString());
        assertFalse(cinemas.noDataText.isShown());
        // The one cinema has 4K, so the filter keeps it and the no-data text hides.
        assertEquals(1, cinemas.cinemaRecyclerView.getAdapter().getItemCount());

        // The chooser opens and settles (no layout pass asked for again); the list keeps its place under the dim.
        Screens.tap(cinemas.areaChooseLayout);
        // The latest dialog is now the region chooser.
        Dialog regions = ShadowDialog.getLatestDialog();
        assertTrue(regions.isShowing());
        assertFalse(regions.getWindow().getDecorView().isLayoutRequested());
        // The dim background shows while the chooser is open, with the list still shown under it.
        assertTrue(main.backgroundView.isShown());
        assertEquals(pagerHeight, main.viewPager.getHeight());
        assertTrue(cinemas.cinemaRecyclerView.isShown());
        // Picking Chiang Mai closes the chooser, sets the area text and reloads the tab.
        Screens.tap(Screens.findText(regions.getWindow().getDecorView(), "Chiang Mai"));
        assertFalse(regions.isShowing());
        assertEquals("Chiang Mai", cinemas.areaText.getText().toString());
        assertTrue("no cinema there", Screens.idleUntil(() -> cinemas.noDataText.isShown()));
        // The reload's cinema request carries the picked region's city code.
        assertEquals("50", backend.store.get("/api/sf/v1.0/cinema").get("city_code").getAsString());
        // The fix is static, so it is cleared to keep it from later tests; it is cleared only when
        // every assertion above passed.
        unnamed.LocationHelper.lastLocation = null;
    }

    /** A day without the movie's sessions says so, and so do a movie search and a cinema search that find nothing. */
    @Test
    public void aDayWithoutSessionsAndSearchesThatFindNothingSaySo() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-major");
        Screens.locationOn();
        unnamed.LocationHelper.lastLocation = Screens.fixInBangkok();
        // The extras name the movie the cinema screen lists sessions for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFSelectCinemaMainActivity.class)
                .putExtra("movie_id", "201").putExtra("maincode", "MJ1").putExtra("movie_name", "Major Show");
        SFSelectCinemaMainActivity activity = Robolectric.buildActivity(SFSelectCinemaMainActivity.class, intent).setup().get();
        // The date tabs exist only once the presenter has set its tab adapter.
        assertTrue("dates", Screens.idleUntil(() -> activity.getPresenter().tabAdapter != null));
        Screens.layOut(activity.getWindow().getDecorView());
        // Moves to the second date without animation, which has no sessions of this movie.
        activity.tabHelper.setCurrentItem(1, false);
        // The page for position 1 may be added after the switch, so datesPage is asked again each
        // time round until it exists and its no-data text shows.
        assertTrue("no sessions", Screens.idleUntil(() -> datesPage(activity, 1) != null && datesPage(activity, 1).noDataText.isShown()));
        assertEquals("No cinemas found", datesPage(activity, 1).noDataText.getText().toString());
        // Cleared so the static fix does not carry into the searches below or later tests.
        unnamed.LocationHelper.lastLocation = null;

        SFMovieSearchActivity movies = Robolectric.buildActivity(SFMovieSearchActivity.class).setup().get();
        // Setting the text is all it takes for the search to run; no button is pressed.
        movies.searchView.searchEditText.setText("Zzz");
        assertTrue("no movies", Screens.idleUntil(() -> movies.emptyView5.isShown()));
        assertEquals("No movies", movies.emptyView5.getText().toString());
        SFSearchCinemaActivity cinemas = Robolectric.buildActivity(SFSearchCinemaActivity.class).setup().get();
        cinemas.searchView.searchEditText.setText("Zzz");
        assertTrue("no cinema", Screens.idleUntil(() -> cinemas.noDataView.isShown()));
        assertEquals("No cinemas found", cinemas.noDataView.getText().toString());
    }

    /** The ticket order opened without its order (an intent with no extras) closes instead of crashing. */
    @Test
    public void theTicketOrderOpenedWithoutAnOrderCloses() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-major-no-order");
        // Built with no intent extras, so the screen has no order to show.
        SFTicketOrderActivity screen = Robolectric.buildActivity(SFTicketOrderActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the first child fragment whose position matches, or null while that page is not
     * added yet, so a caller can wait on it.
     */
    static SFSelectCinemaChildFragment datesPage(SFSelectCinemaMainActivity screen, int position) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SFSelectCinemaChildFragment && ((SFSelectCinemaChildFragment) fragment).position == position) {
                return (SFSelectCinemaChildFragment) fragment;
            }
        }
        return null;
    }

    /** The seat map of the movie's first session at Major Hall, as its show-time screen opens it. */
    static SFSeatSelectActivity seatMap(StubBackend backend, String movie, String sid) throws Exception {
        // The show-time screen for the given movie at cinema MC-3, as the cinema screen would
        // start it.
        Intent times = new Intent(RuntimeEnvironment.getApplication(), SFSelectTimeActivity.class)
                .putExtra("cinema_code", "MC-3").putExtra("movie_id", movie).putExtra("maincode", "MJ1");
        SFSelectTimeActivity timeScreen = Robolectric.buildActivity(SFSelectTimeActivity.class, times).setup().get();
        // The page is ready only once a date page has its time list and adapter.
        assertTrue("sessions", Screens.idleUntil(() -> datePage(timeScreen) != null));
        SecondLayerFragment page = datePage(timeScreen);
        // The first row is built straight from the adapter with no view to reuse, so its session
        // grid can be reached without a layout pass.
        View row = page.timeListView.getAdapter().getView(0, null, page.timeListView);
        GridView sessions = row.findViewById(R.id.gv_show_time_item);
        // Clears the shared last-click time so an earlier click cannot carry into the session
        // click below.
        ViewUtils.lastClickTime = 0;
        // Clicks the first session of the first row, which starts the seat map.
        sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);

        Intent seatsIntent = SfCinemaJobTest.nextStarted(timeScreen, SFSeatSelectActivity.class);
        // The seat request names the session's id, which the caller gives as sid.
        assertEquals(sid, backend.store.get("/api/sf/v1.0/seat").get("sid").getAsString());
        SFSeatSelectActivity seatScreen = Robolectric.buildActivity(SFSeatSelectActivity.class, seatsIntent).setup().get();
        SFSeatsTableView table = seatScreen.sfSeatsTableView;
        // Row keys are set only once the seat map data has loaded.
        assertTrue("seat map", Screens.idleUntil(() -> table.rowKeys != null));
        // A drawn frame places each seat, which groups the seats that a tap takes.
        Screens.layOut(seatScreen.getWindow().getDecorView());
        // The bitmap only gives the table a 480 by 800 surface to draw on; drawing is what places
        // the seats.
        table.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return seatScreen;
    }

    /** Taps the seats of the given codes, in that order. */
    static void tapSeats(SFSeatsTableView table, String... codes) {
        // Each code is looked for in every row; r is the row's index and indexOf gives the seat's
        // column, and a code not found taps nothing.
        for (String code : codes) {
            for (int r = 0; r < table.rowKeys.size(); r++) {
                List<SFSeatsTableView.Seat> seats = table.areaSeats.get(table.rowKeys.get(r));
                for (SFSeatsTableView.Seat seat : seats) {
                    if (code.equals(seat.seatCode)) {
                        // Goes through the table's own select step, so its rules such as the
                        // six-seat limit still apply.
                        SFSeatsTableView.trySelectSeat(table, seat, r, seats.indexOf(seat));
                    }
                }
            }
        }
    }

    /**
     * Returns the first date page whose time list has an adapter, or null until one has, which the
     * seat map helper waits on.
     */
    static SecondLayerFragment datePage(SFSelectTimeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SecondLayerFragment && ((SecondLayerFragment) fragment).timeListView != null
                    && ((SecondLayerFragment) fragment).timeListView.getAdapter() != null) {
                return (SecondLayerFragment) fragment;
            }
        }
        return null;
    }
}
