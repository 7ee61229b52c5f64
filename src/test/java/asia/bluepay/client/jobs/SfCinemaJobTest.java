package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.sf.SFMovieVideoActivity;
import asia.bluepay.client.business.module.sf.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.sf.SFMyTicketsFragment;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.PayManager;

/**
 * SF cinema: the movie tab first offers the unpaid order; cancelling it cancels that order and lists the movies.
 * A session picked on the show-time screen opens its seat map; the chosen seat is confirmed into an order, whose
 * pay goes to the cashier; my tickets lists the ticket, whose detail shows its QR code full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SfCinemaJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void cancellingTheUnpaidOrderCancelsItAndListsTheMovies() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        // A fresh server: the order that an earlier test cancelled is not the unpaid one.
        TestBackend.start().store.remove("/api/sf/SF");
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(),
                activity.getString(R.string.sf_unpay_order_dialog_msg)));
        dialog.findViewById(R.id.btn_negative).performClick();

        View root = activity.getWindow().getDecorView();
        assertTrue("movie list", Screens.idleUntil(() -> {
            SFMovieAdapter movies = Screens.findAdapter(root, SFMovieAdapter.class);
            return movies != null && movies.movieList != null && !movies.movieList.isEmpty();
        }));
        assertEquals("Seed Movie", Screens.findAdapter(root, SFMovieAdapter.class).movieList.get(0).movie_name);
        assertEquals("SO-7", TestBackend.start().store.get("/api/sf/SF").get("orderId").getAsString());
    }

    @Test
    public void aSessionsSeatIsOrderedPaidThroughTheCashierAndItsTicketShowsItsQrCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf");
        PayManager.getInstance().cashierRequest = null;

        SFSeatSelectActivity seatScreen = seatMapOfAPickedSession(backend);
        tapSeatA1(seatScreen.sfSeatsTableView);
        assertEquals("฿ 200", seatScreen.tvOriginMoney.getText().toString());
        assertEquals("฿ 180", seatScreen.tvPayMoney.getText().toString());
        assertEquals("A-01", ((SFSeatSelectActivityPresenter) seatScreen.getPresenter()).selectedSeats.get(0).seatAddress);
        assertTrue(seatScreen.btnPay.isEnabled());
        seatScreen.btnPay.performClick();

        Intent orderIntent = nextStarted(seatScreen, SFTicketOrderActivity.class);
        JsonObject confirm = backend.store.get("/api/sf/v6.3/seat");
        assertEquals("SO-21", confirm.get("orderId").getAsString());
        assertEquals("[{\"areaCatStrCode\":\"DX\",\"seat_num\":1}]", confirm.get("seat").getAsString());
        assertTrue(confirm.get("seat_data").getAsString().contains("\"seat_code\":\"A1\""));

        SFTicketOrderActivity order = Robolectric.buildActivity(SFTicketOrderActivity.class, orderIntent).setup().get();
        assertEquals("A-01", order.tvThemeSeats.getText().toString());
        order.btnPay.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        assertEquals("SO-21", backend.store.get("/api/sf/v6.3/order").get("order_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("SO-21", pay.id);
        assertEquals("19", pay.payment_channel);
        assertEquals("200", pay.product_price);
        assertEquals("180", pay.discount_price);

        // My tickets: the bought ticket, its detail, and its code full screen.
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        SFMyTicketsFragment tickets = main.ticketsFragment.ticketsFragment;
        assertTrue("tickets", Screens.idleUntil(() -> tickets.lvMyTicket != null && tickets.lvMyTicket.getAdapter() != null));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = tickets.lvMyTicket.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(tickets.lvMyTicket, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertNotNull(Screens.findText(holder.itemView, "Seat Movie"));
        holder.itemView.findViewById(R.id.all_ticket_detail).performClick();

        SFTicketsDetailActivity detail = Robolectric.buildActivity(SFTicketsDetailActivity.class,
                nextStarted(main, SFTicketsDetailActivity.class)).setup().get();
        assertTrue("qr code", Screens.idleUntil(() -> detail.scanCodeImage.hasOnClickListeners()));
        assertEquals("T-900", backend.store.get("/api/sf/SF").get("trans_id").getAsString());
        detail.scanCodeImage.performClick();
        SFMyTicketDetailQRcodeActivity qr = Robolectric.buildActivity(SFMyTicketDetailQRcodeActivity.class,
                nextStarted(detail, SFMyTicketDetailQRcodeActivity.class)).setup().get();
        assertTrue("code shown", Screens.idleUntil(() -> Screens.findText(qr.getWindow().getDecorView(), "QR90   0123   45") != null));
    }

    @Test
    public void aMoviesTrailerOpensInTheVideoPlayer() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        // the intent that the movie detail's trailer button starts (SFMovieDetailActivityPresenter.playVideo)
        Intent trailer = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFMovieVideoActivity.class)
                .putExtra("videoUrl", "https://trailers.test/m1.mp4");
        SFMovieVideoActivity video = Robolectric.buildActivity(SFMovieVideoActivity.class, trailer).setup().get();
        assertFalse(video.isFinishing());
        assertEquals("https://trailers.test/m1.mp4", video.videoView.url);
    }

    @Test
    public void aSeatTappedAgainIsLetGoAndLeavingTheMapCancelsItsSeatOrder() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-seats");
        SFSeatSelectActivity seatScreen = seatMapOfAPickedSession(backend);
        tapSeatA1(seatScreen.sfSeatsTableView);
        assertTrue(seatScreen.btnPay.isEnabled());
        tapSeatA1(seatScreen.sfSeatsTableView);
        assertFalse(seatScreen.btnPay.isEnabled());
        assertEquals(View.GONE, seatScreen.layoutSeatsDetail.getVisibility());
        assertEquals("฿ 0", seatScreen.tvPayMoney.getText().toString());

        seatScreen.onBackPressed();
        assertTrue("closed", Screens.idleUntil(seatScreen::isFinishing));
        JsonObject cancel = backend.store.get("/api/sf/SF");
        assertEquals("SO-21", cancel.get("orderId").getAsString());
        assertEquals("2", cancel.get("type").getAsString());
    }

    @Test
    public void theMoviesCinemasAreListedForItsFirstDate() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        // A device that knows where it is.
        Screens.locationOn();
        unnamed.LocationHelper.lastLocation = Screens.fixInBangkok();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFSelectCinemaMainActivity.class)
                .putExtra("movieId", "101").putExtra("mainCode", "MC1").putExtra("movie_name", "Seat Movie");
        SFSelectCinemaMainActivity activity = Robolectric.buildActivity(SFSelectCinemaMainActivity.class, intent).setup().get();
        assertTrue("dates", Screens.idleUntil(() -> activity.getPresenter().dateAdapter != null));
        assertEquals(2, activity.getPresenter().dateAdapter.getRealCount());
        Screens.layOut(activity.getWindow().getDecorView());
        assertTrue("cinemas", Screens.idleUntil(() -> firstDatesCinemas(activity) != null
                && firstDatesCinemas(activity).cinemaList != null && firstDatesCinemas(activity).cinemaList.size() == 1));
        assertEquals("SF World", firstDatesCinemas(activity).cinemaList.get(0).location_name);
        unnamed.LocationHelper.lastLocation = null;
    }

    static SfCinemaAdapter firstDatesCinemas(SFSelectCinemaMainActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SFSelectCinemaChildFragment && ((SFSelectCinemaChildFragment) fragment).position == 0
                    && ((SFSelectCinemaChildFragment) fragment).cinemaList != null) {
                return (SfCinemaAdapter) ((SFSelectCinemaChildFragment) fragment).cinemaList.getAdapter();
            }
        }
        return null;
    }

    @Test
    public void popcornOfTheChosenAmountIsOrderedAndPaidAtTheCashier() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        PayManager.getInstance().cashierRequest = null;
        SFBuyPopcornActivity activity = Robolectric.buildActivity(SFBuyPopcornActivity.class).setup().get();
        assertTrue("combo", Screens.idleUntil(() -> activity.productList.getAdapter() != null
                && activity.productList.getAdapter().getCount() == 2));
        assertEquals("150", activity.discountPriceView.getText().toString());
        activity.quantityView.clicked(activity.quantityView.ivPlus);
        activity.quantityView.clicked(activity.quantityView.ivPlus);
        activity.buyButton.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().cashierRequest != null));
        assertEquals("2", TestBackend.start().store.get("/api/sf/Popcorn").get("amount").getAsString());
        assertEquals("PC-1", TestBackend.start().store.get("/api/sf/Popcorn").get("goods_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("PO-41", pay.id);
        assertEquals("22", pay.payment_channel);
    }

    /** The show times of a cinema for the movie, as the cinema list opens them; the first session is picked. */
    static SFSeatSelectActivity seatMapOfAPickedSession(StubBackend backend) throws Exception {
        Intent times = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFSelectTimeActivity.class)
                .putExtra("cinema_code", "C-9").putExtra("movieId", "101").putExtra("mainCode", "MC1");
        SFSelectTimeActivity timeScreen = Robolectric.buildActivity(SFSelectTimeActivity.class, times).setup().get();
        assertTrue("sessions", Screens.idleUntil(() -> datePage(timeScreen) != null
                && datePage(timeScreen).timeListView.getAdapter() != null));
        assertTrue("the movie's poster", Screens.idleUntil(() -> timeScreen.movieBgView.getDrawable() != null));
        SecondLayerFragment page = datePage(timeScreen);
        View row = page.timeListView.getAdapter().getView(0, null, page.timeListView);
        GridView sessions = row.findViewById(R.id.gv_show_time_item);
        sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);

        Intent seatsIntent = nextStarted(timeScreen, SFSeatSelectActivity.class);
        JsonObject seatQuery = backend.store.get("/api/sf/v6.3/seat");
        assertEquals("S-55", seatQuery.get("sid").getAsString());
        assertEquals("C-9", seatQuery.get("cinema_code").getAsString());
        SFSeatSelectActivity seatScreen = Robolectric.buildActivity(SFSeatSelectActivity.class, seatsIntent).setup().get();
        assertTrue("seat map", Screens.idleUntil(() -> seatScreen.sfSeatsTableView.areaKeys != null));
        return seatScreen;
    }

    /** The seat map's row A has A1 free and A2 sold; A1 is tapped. */
    static void tapSeatA1(SFSeatsTableView table) {
        java.util.List<SFSeatsTableView.Seat> rowA = table.seatsByArea.get("A");
        SFSeatsTableView.Seat a1 = rowA.get(0).seatCode.equals("A1") ? rowA.get(0) : rowA.get(1);
        SFSeatsTableView.trySelectSeat(table, a1, table.areaKeys.indexOf("A"), rowA.indexOf(a1));
    }

    static SecondLayerFragment datePage(SFSelectTimeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SecondLayerFragment && ((SecondLayerFragment) fragment).timeListView != null) {
                return (SecondLayerFragment) fragment;
            }
        }
        return null;
    }

    static Intent nextStarted(Activity from, Class<?> screen) throws InterruptedException {
        assertTrue(screen.getSimpleName(), Screens.idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        }));
        return shadowOf(from).getNextStartedActivity();
    }
}
