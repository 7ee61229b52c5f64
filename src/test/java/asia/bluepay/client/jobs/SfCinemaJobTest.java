/*
 * Walks the cinema module's screens under Robolectric against the stub backend, whose store the
 * tests read for the body last sent to each API path and whose orders map holds each cashier
 * order. Shared helpers make up the way in: seatMapOfAPickedSession opens a cinema's show times,
 * taps the first session and returns a seat map that is laid out and drawn, ready for tapSeats;
 * movieDetail opens a movie's detail through the router; groupFromLink and payGroup open and pay a
 * group page. nextStarted waits for a given screen's intent and consumes it, and this is how the
 * tests move from one screen to the next. Tests that set the static last location clear it again
 * at their end.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.sf.SFBuyPopcornActivity;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieSearchActivity;
import asia.bluepay.client.business.module.sf.SFMovieVideoActivity;
import asia.bluepay.client.business.module.sf.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.sf.SFMyTicketsFragment;
import asia.bluepay.client.business.module.sf.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;
import asia.bluepay.wallet.cashier.CashierRequest;
import stubs.backend.StubBackend;
import unnamed.MovieCommentAdapter;
import unnamed.PayManager;
import unnamed.VoucherChoicePopup;
import unnamed.WalletUtils;
import asia.bluepay.wallet.base.widget.StarBar;

/**
 * SF cinema: the movie tab first offers the user's unpaid order; cancelling it cancels that order and lists the
 * movies. A session picked on the show-time screen opens its seat map; the chosen seats are confirmed into an
 * order at the map's prices, paid at the cashier; my tickets lists the ticket, whose detail shows its QR code.
 * Popcorn is paid at its price and listed in my popcorn, its limit the combo's. Movie and cinema searches list what
 * the words name, else say that nothing does, as does a day without the movie's sessions. The cinema tab's region
 * chooser opens and a region picked lists its cinemas, and a feature picked leaves its cinemas; the movie's trailer opens in the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class SfCinemaJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starting the backend before the class runs gives every test a running backend; each test
        // then fetches it with another start() call to read its store and orders.
        TestBackend.start();
    }

    @Test
    public void theUnpaidOrderIsOfferedAndCancellingItCancelsItAndListsTheMovies() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf");
        // An order confirmed for two seats of the second movie and left unpaid.
        SFSeatSelectActivity seatScreen = seatMapOfAPickedSession(backend, "102", "S-61");
        tapSeats(seatScreen.sfSeatsTableView, "A1", "A2");
        // Pay on the seat map confirms the seats into an order, and the order screen it opens is
        // built but never paid.
        seatScreen.btnPay.performClick();
        SFTicketOrderActivity left = Robolectric.buildActivity(SFTicketOrderActivity.class, nextStarted(seatScreen, SFTicketOrderActivity.class)).setup().get();
        assertEquals("Night Train", left.tvThemeName.getText().toString());
        // The cinema main screen is opened only after the order exists, so its unpaid-order check
        // finds that order.
        SFMainActivity activity = Robolectric.buildActivity(SFMainActivity.class).setup().get();

        // A loading dialog may show first: the unpaid-order dialog is the one that asks.
        assertTrue("unpaid-order dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.sf_unpay_order_dialog_msg)) != null));
        // Once the wait has passed, the latest dialog is the one that shows the unpaid-order
        // message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The negative button both cancels the order on the backend and lets the movie list load.
        dialog.findViewById(R.id.btn_negative).performClick();

        View root = activity.getWindow().getDecorView();
        assertTrue("movie list", Screens.idleUntil(() -> {
            // The adapter is searched for anew on each round, because the list may not have an
            // adapter until the movies arrive.
            SFMovieAdapter movies = Screens.findAdapter(root, SFMovieAdapter.class);
            return movies != null && movies.movieList != null && !movies.movieList.isEmpty();
        }));
        // The showing movies, the coming one left out.
        assertEquals(2, Screens.findAdapter(root, SFMovieAdapter.class).movieList.size());
        assertEquals("Night Train", Screens.findAdapter(root, SFMovieAdapter.class).movieList.get(1).movie_name);
        // The cancel request carries the same order id that the order screen's presenter held for
        // the unpaid order.
        assertEquals(left.getPresenter().unPayOrder.orderId, backend.store.get("/api/sf/SF").get("orderId").getAsString());
        // No ticket paid for: my tickets says so.
        activity.viewPager.setCurrentItem(2);
        assertTrue("no tickets", Screens.idleUntil(() -> activity.ticketsFragment.ticketsFragment.arlNoData != null && Screens.findText(
                activity.ticketsFragment.ticketsFragment.arlNoData, activity.getString(R.string.voucher_main_no_ticket)) != null));
    }

    @Test
    public void twoSeatsAreOrderedAtTheMapsPricePaidAndTheirTicketShowsItsQrCode() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-buy");
        // Routing is pointed at this application so that router navigation during the purchase
        // opens this app's screens.
        MainLooper.arouterOnThisApp();

        // Movie 101 with session S-55 is the movie these orders show as "Seat Movie".
        SFSeatSelectActivity seatScreen = seatMapOfAPickedSession(backend, "101", "S-55");
        tapSeats(seatScreen.sfSeatsTableView, "B1", "B2");
        // For the two seats, the original total is ฿ 400 and the amount to pay is ฿ 360.
        assertEquals("฿ 400", seatScreen.tvOriginMoney.getText().toString());
        assertEquals("฿ 360", seatScreen.tvPayMoney.getText().toString());
        assertTrue(seatScreen.btnPay.isEnabled());
        seatScreen.btnPay.performClick();

        // The order screen's intent is taken before the store is read, so the seat confirmation
        // has already been sent by then.
        Intent orderIntent = nextStarted(seatScreen, SFTicketOrderActivity.class);
        JsonObject confirm = backend.store.get("/api/sf/v6.3/seat");
        // Both seats belong to one area category, so the confirmation sends a single entry with a
        // seat count of 2 instead of one entry per seat.
        assertEquals("[{\"areaCatStrCode\":\"DX\",\"seat_num\":2}]", confirm.get("seat").getAsString());
        assertTrue(confirm.get("seat_data").getAsString().contains("\"seat_code\":\"B2\""));

        // The order is the seats and total that were sent, for the session's movie.
        SFTicketOrderActivity order = Robolectric.buildActivity(SFTicketOrderActivity.class, orderIntent).setup().get();
        // The order screen writes the seats as B-01,B-02 rather than the map's B1 and B2.
        assertEquals("B-01,B-02", order.tvThemeSeats.getText().toString());
        assertEquals("Seat Movie", order.tvThemeName.getText().toString());
        assertEquals("2026-12-21 19:30", order.tvThemeTime.getText().toString());
        assertEquals("฿ 360", order.tvSubtotalMoney.getText().toString());
        order.btnPay.performClick();
        // Pay on the order screen hands over to the cashier, which shows its pay dialog through
        // the shared PayManager.
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing()));
        // The order id is the presenter's unpaid order, and the order request has to have sent
        // that same id.
        String id = order.getPresenter().unPayOrder.orderId;
        assertEquals(id, backend.store.get("/api/sf/v6.3/order").get("order_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("19", pay.payment_channel);
        // The app sends the original price; the server charges the seats' price.
        assertEquals("400", pay.product_price);
        assertEquals("360", backend.orders.get(pay.shopping_id).get("product_price").getAsString());
        // Entering the PIN in the pay dialog pays the order, which the backend then marks as paid.
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(pay.shopping_id).has("paid")));
        // After payment the cashier moves on to a result screen, and that screen has to exist.
        assertNotNull("the result screen", CashierJobTest.nextResultScreen());

        // My tickets: the bought ticket, its detail, and its code full screen.
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        // The tickets list lives in a fragment nested inside the main screen's tickets page.
        SFMyTicketsFragment tickets = main.ticketsFragment.ticketsFragment;
        assertTrue("tickets", Screens.idleUntil(() -> tickets.lvMyTicket != null && tickets.lvMyTicket.getAdapter() != null));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = tickets.lvMyTicket.getAdapter();
        // Creating and binding a holder for position 0 by hand reads the first row without
        // depending on the RecyclerView's own layout of its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(tickets.lvMyTicket, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertNotNull(Screens.findText(holder.itemView, "Seat Movie"));
        assertNotNull(Screens.findText(holder.itemView, "B-01,B-02"));
        // The row's detail area opens the ticket detail for that order.
        holder.itemView.findViewById(R.id.all_ticket_detail).performClick();

        SFTicketsDetailActivity detail = Robolectric.buildActivity(SFTicketsDetailActivity.class,
                nextStarted(main, SFTicketsDetailActivity.class)).setup().get();
        // The QR image becomes clickable only once the detail has loaded, so the wait keys on its
        // click listener.
        assertTrue("qr code", Screens.idleUntil(() -> detail.scanCodeImage.hasOnClickListeners()));
        // The detail request sends the order id as trans_id.
        assertEquals(id, backend.store.get("/api/sf/SF").get("trans_id").getAsString());
        detail.scanCodeImage.performClick();
        Intent qr = nextStarted(detail, SFMyTicketDetailQRcodeActivity.class);
        // The code passed to the full-screen page is "QR", then the order id without dashes, then
        // 0012345; an id "A-B" would give "QRAB0012345".
        assertEquals("QR" + id.replace("-", "") + "0012345", qr.getStringExtra("intent_string_ticket_detail_code"));
    }

    @Test
    public void aMoviesTrailerOpensInTheVideoPlayer() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-trailer");
        SFMovieDetailActivity detail = movieDetail();
        // Checking the trailer button before the presenter has the movie detail would find nothing
        // to play.
        assertTrue("the detail", Screens.idleUntil(() -> detail.getPresenter().movieDetail != null));
        // the trailer button shows its play picture; off Wi-Fi it asks before it plays
        assertTrue(detail.trailerButton.getDrawable().getIntrinsicWidth() > 0);
        detail.trailerButton.performClick();
        // The latest dialog is the question asked before playing off Wi-Fi, and its positive
        // listener is called directly to agree.
        unnamed.ConfirmDialog ask = (unnamed.ConfirmDialog) ShadowDialog.getLatestDialog();
        ask.params.positiveListener.onClick(ask, 0);
        SFMovieVideoActivity video = Robolectric.buildActivity(SFMovieVideoActivity.class, nextStarted(detail, SFMovieVideoActivity.class)).setup().get();
        // The player page has to stay open instead of finishing at once.
        assertFalse(video.isFinishing());
        // the seed's trailer, at the stand-in
        assertEquals(backend.url() + "/trailer.mp4", video.videoView.url);
    }

    @Test
    public void theCinemaTabsFeatureAndRegionChoosersOpenAndWhatIsPickedListsItsCinemas() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-region");
        // Turning location on and fixing the last location in Bangkok makes the cinema tab start
        // with the Bangkok region.
        Screens.locationOn();
        unnamed.LocationHelper.lastLocation = Screens.fixInBangkok();
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        // Tab 1 is the cinema tab, and tapping it makes the fragment load the cinemas.
        Screens.tap(main.tabLayout.getTabAt(1).view);
        SFSelectCinemaFragment cinemas = main.cinemaFragment;
        // The starting list holds two cinemas, so a pick that leaves one shows that the filter
        // took effect.
        assertTrue("cinemas", Screens.idleUntil(() -> cinemas.cinemaList.getAdapter() != null && cinemas.cinemaList.getAdapter().getItemCount() == 2));
        assertEquals("Bangkok", cinemas.regionText.getText().toString());
        // The pager height and the tab bar's top are read before any chooser opens, so they can be
        // compared once a chooser is showing.
        int pagerHeight = main.viewPager.getHeight();
        int tabsTop = ((View) main.tabLayout.getParent()).getTop();

        // "All features" opens its features and settles; the feature picked leaves the cinemas that have it.
        Screens.tap(cinemas.featureChooser);
        Dialog features = ShadowDialog.getLatestDialog();
        assertTrue(features.isShowing());
        // A decor view that no longer asks for layout shows that the chooser has settled instead
        // of laying itself out again.
        assertFalse(features.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(Screens.findText(features.getWindow().getDecorView(), "3D"));
        // A pick closes the chooser and fills the feature label in its place.
        assertFalse(features.isShowing());
        assertEquals("3D", cinemas.featureText.getText().toString());
        assertEquals(1, cinemas.cinemaList.getAdapter().getItemCount());
        // The one cinema left is C-14, the one that has the 3D feature.
        assertEquals("C-14", ((SfCinemaAdapter) cinemas.cinemaList.getAdapter()).cinemaList.get(0).cinema_code);

        // The chooser opens its regions below it and settles (no layout pass asked for again); the list and tabs keep
        // their place under the dim. A region tapped is picked.
        Screens.tap(cinemas.regionChooser);
        Dialog regions = ShadowDialog.getLatestDialog();
        assertTrue(regions.isShowing());
        assertFalse(regions.getWindow().getDecorView().isLayoutRequested());
        // The dim background has to be visible while the region chooser is open.
        assertTrue(main.backgroundView.isShown());
        assertTrue(pagerHeight > 0);
        // Equal heights and tops show that opening the chooser did not push the pager or the tabs
        // out of place.
        assertEquals(pagerHeight, main.viewPager.getHeight());
        assertEquals(tabsTop, ((View) main.tabLayout.getParent()).getTop());
        assertTrue(cinemas.cinemaList.isShown());
        Screens.tap(Screens.findText(regions.getWindow().getDecorView(), "Chiang Mai"));
        assertFalse(regions.isShowing());
        assertEquals("Chiang Mai", cinemas.regionText.getText().toString());
        // The chosen region has no cinemas, so the empty view is what shows.
        assertTrue("no cinema there", Screens.idleUntil(() -> cinemas.noDataText.isShown()));
        // The cinema request carries the code of the picked region as city_code.
        assertEquals("50", backend.store.get("/api/sf/v6.3/cinema").get("city_code").getAsString());
        // The static location is cleared so later tests do not begin with this location already
        // set.
        unnamed.LocationHelper.lastLocation = null;
    }

    /** The movie detail of Seat Movie, as the show-time screen's movie row opens it. */
    static SFMovieDetailActivity movieDetail() throws Exception {
        MainLooper.arouterOnThisApp();
        // Navigating by route path with the movie's ids matches how the show-time screen's movie
        // row opens the detail.
        ARouter.getInstance().build("/movie/sf/detail").withString("mid", "m1").withString("movieId", "101").withString("mainCode", "MC1").navigation();
        // The detail is built from the intent the router started, so it gets the router's extras.
        SFMovieDetailActivity detail = Robolectric.buildActivity(SFMovieDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        // The detail is handed back only once its comment list has an adapter, which callers then
        // read directly.
        assertTrue("comments", Screens.idleUntil(() -> detail.commentList.getAdapter() != null));
        return detail;
    }

    @Test
    public void aCommentLikedAndTheUsersScoreStayOnTheMovieDetail() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf-score");
        SFMovieDetailActivity detail = movieDetail();
        // The first comment begins with 12 likes, and the layout for scoring is visible because
        // this user has no score yet.
        MovieCommentAdapter comments = (MovieCommentAdapter) detail.commentList.getAdapter();
        assertEquals("12", comments.comments.get(0).like);
        assertEquals(View.VISIBLE, detail.noCommentLayout.getVisibility());
        // A row view is made for comment 0 and its like area is tapped, since the list's own rows
        // may not be laid out.
        comments.getView(0, null, detail.commentList).findViewById(R.id.ll_sf_comment_item_like).performClick();
        assertTrue("liked", Screens.idleUntil(() -> "13".equals(comments.comments.get(0).like)));

        // Four stars of five: the user's score is shown, and both stay when the detail opens again.
        detail.noCommentLayout.performClick();
        Dialog stars = ShadowDialog.getLatestDialog();
        ((StarBar) stars.findViewById(R.id.dialog_star)).setStarMark(8f, true);
        stars.findViewById(R.id.ll_dialog_star_submit).performClick();
        // The user's own star bar shows the submitted mark once the backend has answered.
        assertTrue("scored", Screens.idleUntil(() -> detail.myStarBar.getStarMark() == 8f));
        SFMovieDetailActivity again = movieDetail();
        // Reopening the detail loads everything again from the backend, so the score, the
        // self-like flag and the count of 13 have all been kept there.
        assertEquals(View.VISIBLE, again.myCommentLayout.getVisibility());
        assertEquals(8f, again.myStarBar.getStarMark(), 0f);
        assertEquals("1", ((MovieCommentAdapter) again.commentList.getAdapter()).comments.get(0).selflike);
        assertEquals("13", ((MovieCommentAdapter) again.commentList.getAdapter()).comments.get(0).like);
    }

    /** A group's page, as its shared link (bluepayandroidfacebook://sfgroup) opens it from a screen, once the group is shown. */
    static SFGroupActivity groupFromLink(Activity from, String group) throws Exception {
        // The deep link is parsed first and then handled from the given screen, which is the order
        // the launch needs before the group page starts.
        WalletUtils.parseDeepLink(Uri.parse("bluepayandroidfacebook://sfgroup?tuanId=" + group));
        WalletUtils.handleThirdPartyLaunch(from);
        SFGroupActivity page = Robolectric.buildActivity(SFGroupActivity.class, nextStarted(from, SFGroupActivity.class)).setup().get();
        // The page is returned only once its member list has an adapter, so callers can count the
        // members straight away.
        assertTrue("group", Screens.idleUntil(() -> page.memberList.getAdapter() != null));
        return page;
    }

    /** The cashier's order for the group page, paid with the password. */
    static JsonObject payGroup(StubBackend backend) throws Exception {
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing()));
        // The order object is taken before paying, so the paid check reads that same order's
        // entry.
        JsonObject order = backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id);
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> order.has("paid")));
        // PayManager is reset after each payment because the next payGroup call reads the
        // singleton's pay dialog and cashier request, which have to belong to that next payment.
        PayManager.getInstance().reset();
        return order;
    }

    @Test
    public void aGroupOpenedFromTheMovieDetailIsPaidAndJoinedByAFriendUntilItIsFull() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-group");
        SFMovieDetailActivity detail = movieDetail();
        detail.groupButton.performClick();
        // The group button on the detail opens a new group page for the movie.
        SFGroupActivity open = Robolectric.buildActivity(SFGroupActivity.class, nextStarted(detail, SFGroupActivity.class)).setup().get();
        // Join stays disabled until the product has loaded.
        assertTrue("product", Screens.idleUntil(open.joinButton::isEnabled));
        open.joinButton.performClick();
        VoucherChoicePopup prices = open.getPresenter().purchasePopup;
        // Checking the first price cell before pressing pay chooses the option whose price the
        // comment below works out.
        prices.priceGrid.getAdapter().getView(0, null, prices.priceGrid).findViewById(R.id.cb_price).performClick();
        prices.payButton.performClick();
        // 200 less the voucher's 50
        assertEquals("150.0", payGroup(backend).get("product_price").getAsString());

        // Two friends open the group from its link: its leader and one place left. The first joins, paying 150 too;
        // the group is then full, and the second's join is refused: the page offers to open a group instead.
        AppSession.logIn(backend, "u-group-friend");
        // The friend opens the group from its share link using the tuan id of the order just paid.
        SFGroupActivity join = groupFromLink(detail, open.getPresenter().orderEntity.tuanId);
        // Both friends' pages are opened while the group still has one free place, so the late
        // page still offers to join when it is tapped.
        SFGroupActivity late = groupFromLink(detail, open.getPresenter().orderEntity.tuanId);
        // The group holds its leader plus one open place, which the member list shows as two
        // entries.
        assertEquals(2, join.memberList.getAdapter().getItemCount());
        join.joinButton.performClick();
        assertEquals("150.0", payGroup(backend).get("product_price").getAsString());
        // Switching the session to a third user means the late join is sent as someone other than
        // the friend who has just filled the group.
        AppSession.logIn(backend, "u-group-late");
        late.joinButton.performClick();
        // The backend refuses the join once the group is full, and the app shows that refusal as a
        // toast.
        assertTrue("full", Screens.idleUntil(() -> "The group is full".equals(ShadowToast.getTextOfLatestToast())));
        // The refused page's button turns into the open-a-group label.
        assertEquals(late.getString(R.string.sf_group_the_gang), late.joinButton.getText().toString());
    }

    @Test
    public void aSeatTappedAgainIsLetGoAndLeavingTheMapCancelsItsSeatOrder() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-seats");
        SFSeatSelectActivity seatScreen = seatMapOfAPickedSession(backend, "101", "S-55");
        tapSeats(seatScreen.sfSeatsTableView, "A1");
        assertTrue(seatScreen.btnPay.isEnabled());
        // Tapping A1 a second time lets it go, which empties the choice.
        tapSeats(seatScreen.sfSeatsTableView, "A1");
        assertFalse(seatScreen.btnPay.isEnabled());
        // With no seats chosen, pay is disabled, the seat detail is hidden and the amount shows ฿
        // 0.
        assertEquals(View.GONE, seatScreen.layoutSeatsDetail.getVisibility());
        assertEquals("฿ 0", seatScreen.tvPayMoney.getText().toString());

        // Backing out of the map cancels the seat order the map holds, under that order's id.
        seatScreen.onBackPressed();
        assertTrue("closed", Screens.idleUntil(seatScreen::isFinishing));
        JsonObject cancel = backend.store.get("/api/sf/SF");
        assertEquals(seatScreen.getPresenter().seatSelectEntity.getOrderId(), cancel.get("orderId").getAsString());
        // The cancel request carries type 2.
        assertEquals("2", cancel.get("type").getAsString());
    }

    @Test
    public void theMoviesCinemasAreListedForItsFirstDateAndItsSearchFindsNoOtherWords() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf");
        // A device that knows where it is.
        Screens.locationOn();
        unnamed.LocationHelper.lastLocation = Screens.fixInBangkok();
        // The movie's ids and name come in as extras, in the same way the movie list passes them
        // in.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFSelectCinemaMainActivity.class)
                .putExtra("movieId", "102").putExtra("mainCode", "MC1").putExtra("movie_name", "Night Train");
        SFSelectCinemaMainActivity activity = Robolectric.buildActivity(SFSelectCinemaMainActivity.class, intent).setup().get();
        assertTrue("dates", Screens.idleUntil(() -> activity.getPresenter().dateAdapter != null));
        // The movie has sessions on two dates, and getRealCount gives the number of real dates.
        assertEquals(2, activity.getPresenter().dateAdapter.getRealCount());
        // The screen is laid out so that the pager creates the date pages that hold the cinema
        // lists.
        Screens.layOut(activity.getWindow().getDecorView());
        assertTrue("cinemas", Screens.idleUntil(() -> firstDatesCinemas(activity) != null
                && firstDatesCinemas(activity).cinemaList != null && firstDatesCinemas(activity).cinemaList.size() == 1));
        assertEquals("SF World", firstDatesCinemas(activity).cinemaList.get(0).location_name);
        // The movie has no session on the second day: that day says so.
        activity.pagerPresenter.setCurrentItem(1, false);
        assertTrue("no sessions", Screens.idleUntil(() -> datesPage(activity, 1) != null && datesPage(activity, 1).noDataText.isShown()));
        assertEquals("No cinemas found", datesPage(activity, 1).noDataText.getText().toString());
        unnamed.LocationHelper.lastLocation = null;

        // The search of the movie's cinemas (its own request, the words as req1) finds none called "Zzz".
        activity.getActionBarView().rightLayout.getChildAt(0).performClick();
        SFSearchCinemaActivity search = Robolectric.buildActivity(SFSearchCinemaActivity.class,
                nextStarted(activity, SFSearchCinemaActivity.class)).setup().get();
        search.searchView.searchEditText.setText("Zzz");
        assertTrue("no cinema", Screens.idleUntil(() -> search.noDataText.isShown()));
        assertEquals("Zzz", backend.store.get("/api/sf/v6.3/cinema").get("req1").getAsString());
    }

    @Test
    public void searchesListWhatTheWordsNameOrSayThatNothingDoes() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-sf");
        SFMovieSearchActivity movies = Robolectric.buildActivity(SFMovieSearchActivity.class).setup().get();
        movies.searchView.searchEditText.setText("night");
        // "night" names a movie, so the results list shows.
        assertTrue("movies", Screens.idleUntil(() -> movies.recyclerView.isShown()));
        movies.searchView.searchEditText.setText("Zzz");
        assertTrue("no movies", Screens.idleUntil(() -> movies.noDataView.isShown()));
        assertEquals("No movies", movies.noDataView.getText().toString());
        // the clear button shows its picture while there are words, and its tap empties the field
        android.widget.ImageView clear = movies.searchView.clearButton;
        // The clear button has to be visible and carry a picture of non-zero width while the field
        // holds text.
        assertTrue(clear.isShown() && clear.getDrawable().getIntrinsicWidth() > 0);
        clear.performClick();
        assertEquals("", movies.searchView.getSearchText());
        assertFalse(clear.isShown());

        // The search of all cinemas, as the cinema tab opens it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFSearchCinemaActivity.class)
                .putExtra("movieId", "").putExtra("mainCode", "").putExtra("intent_string_cinema_search", "0");
        SFSearchCinemaActivity cinemas = Robolectric.buildActivity(SFSearchCinemaActivity.class, intent).setup().get();
        cinemas.searchView.searchEditText.setText("world");
        assertTrue("cinemas", Screens.idleUntil(() -> cinemas.getPresenter().cinemaAdapter.cinemaList != null));
        assertEquals(1, cinemas.getPresenter().cinemaAdapter.cinemaList.size());
        // "world" matches only SF World.
        assertEquals("SF World", cinemas.getPresenter().cinemaAdapter.cinemaList.get(0).location_name);
        cinemas.searchView.searchEditText.setText("Zzz");
        assertTrue("no cinema", Screens.idleUntil(() -> cinemas.noDataText.isShown()));
        assertEquals("No cinemas found", cinemas.noDataText.getText().toString());
    }

    static SfCinemaAdapter firstDatesCinemas(SFSelectCinemaMainActivity screen) {
        // Null comes back until the first date's page exists, which lets callers keep polling.
        return datesPage(screen, 0) == null ? null : (SfCinemaAdapter) datesPage(screen, 0).cinemaList.getAdapter();
    }

    static SFSelectCinemaChildFragment datesPage(SFSelectCinemaMainActivity screen, int position) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // A page has to match the position and already have its cinema list, so a fragment
            // whose views are not yet built is passed over.
            if (fragment instanceof SFSelectCinemaChildFragment && ((SFSelectCinemaChildFragment) fragment).position == position
                    && ((SFSelectCinemaChildFragment) fragment).cinemaList != null) {
                return (SFSelectCinemaChildFragment) fragment;
            }
        }
        // No matching page means the pager has not yet created that date.
        return null;
    }

    /** The colour that a 48 x 48 picture shows at a point, drawn as a screen draws it. */
    static int colourAt(android.graphics.drawable.Drawable picture, int x, int y) {
        // The bitmap is always 48 by 48, so x and y have to fall between 0 and 47.
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // A new drawable from the constant state is drawn here, so the bounds set below change
        // only this copy and not the view's background.
        android.graphics.drawable.Drawable copy = picture.getConstantState().newDrawable();
        copy.setBounds(0, 0, 48, 48);
        copy.draw(new Canvas(drawn));
        // The pixel comes back as a packed ARGB int, the same form in which Color.WHITE is
        // compared against it.
        return drawn.getPixel(x, y);
    }

    /** Whether two colours are told apart at a glance (not a light grey on white). */
    static boolean apart(int one, int other) {
        // The summed channel differences have to pass 100: white against (224,224,224) gives 93
        // and counts as alike, while white against (200,200,200) gives 165 and counts as apart.
        return Math.abs(Color.red(one) - Color.red(other)) + Math.abs(Color.green(one) - Color.green(other))
                + Math.abs(Color.blue(one) - Color.blue(other)) > 100;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the steppers' pixels as drawn
    public void popcornOfTheChosenAmountIsPaidAtItsPriceAndListedInMyPopcorn() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-sf-popcorn");
        MainLooper.arouterOnThisApp();
        SFBuyPopcornActivity activity = Robolectric.buildActivity(SFBuyPopcornActivity.class).setup().get();
        // The combo is ready once the product list's adapter holds two items.
        assertTrue("combo", Screens.idleUntil(() -> activity.productList.getAdapter() != null
                && activity.productList.getAdapter().getCount() == 2));
        assertEquals("150", activity.discountPriceView.getText().toString());
        // minus (greyed while none is chosen) and plus show their signs, and their rounds stand out from the light page
        SFPlusMinusView stepper = activity.quantityView;
        // The minus round starts greyed because nothing is chosen yet; its colour is kept so the
        // change after a plus tap can be checked.
        int greyed = colourAt(stepper.ivMinus.getBackground(), 12, 12);
        assertTrue(apart(Color.WHITE, greyed));
        assertTrue(apart(Color.WHITE, colourAt(stepper.ivPlus.getBackground(), 12, 12)));
        assertEquals(Color.WHITE, colourAt(stepper.ivPlus.getBackground(), 24, 16)); // the plus's upright bar
        assertTrue(apart(Color.WHITE, colourAt(stepper.ivMinus.getBackground(), 24, 16))); // the minus has none
        // One plus makes the amount 1, which should bring the minus out of its greyed state.
        activity.quantityView.clicked(activity.quantityView.ivPlus);
        assertTrue("minus can be tapped now", apart(greyed, colourAt(stepper.ivMinus.getBackground(), 12, 12)));
        // A second plus makes the amount 2, the amount sent in the popcorn request.
        activity.quantityView.clicked(activity.quantityView.ivPlus);
        activity.buyButton.performClick();
        assertTrue("cashier", Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing()));
        assertEquals("2", backend.store.get("/api/sf/Popcorn").get("amount").getAsString());
        assertEquals("PC-1", backend.store.get("/api/sf/Popcorn").get("goods_id").getAsString());
        CashierRequest pay = PayManager.getInstance().cashierRequest;
        assertEquals("22", pay.payment_channel);
        // Two combos at 150 each make the 300 recorded on the backend's order.
        assertEquals("300", backend.orders.get(pay.shopping_id).get("product_price").getAsString());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue("paid", Screens.idleUntil(() -> backend.orders.get(pay.shopping_id).has("paid")));
        assertNotNull("the result screen", CashierJobTest.nextResultScreen());

        // My popcorn, the second tab of my tickets, loads when it is shown.
        SFMainActivity main = Robolectric.buildActivity(SFMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        // The wait is for the tickets page's inner pager to exist before its second page is
        // chosen.
        Screens.idleUntil(() -> main.ticketsFragment.viewPager != null);
        main.ticketsFragment.viewPager.setCurrentItem(1);
        // The popcorn adapter is taken before its data arrives, and the wait below polls its list.
        SFMyPopcornAdapter mine = (SFMyPopcornAdapter) main.ticketsFragment.popcornFragment.recyclerView.getAdapter();
        assertTrue("my popcorn", Screens.idleUntil(() -> mine.popcornList != null && !mine.popcornList.isEmpty()));
        // The condition never holds, so the main looper keeps idling for the whole wait; any
        // second load of my popcorn lands in that time and breaks the count of one below.
        Screens.idleUntil(() -> false);
        assertEquals("once", 1, mine.popcornList.size());
        // The listed popcorn is the paid order, carrying the amount that was bought.
        assertEquals(pay.id, mine.popcornList.get(0).order_id);
        assertEquals("2", mine.popcornList.get(0).amount);

        // Two bought, the limit stays the combo's five.
        SFBuyPopcornActivity again = Robolectric.buildActivity(SFBuyPopcornActivity.class).setup().get();
        assertTrue("combo", Screens.idleUntil(() -> again.productList.getAdapter() != null));
        // Six taps go past the limit on purpose, and the number has to stop at five.
        for (int i = 0; i < 6; i++) {
            again.quantityView.clicked(again.quantityView.ivPlus);
        }
        assertEquals("5", again.quantityView.tvNumber.getText().toString());
    }

    /** The show times of a cinema for the movie, as the cinema list opens them; the session is picked. */
    static SFSeatSelectActivity seatMapOfAPickedSession(StubBackend backend, String movie, String sid) throws Exception {
        // The show-time screen opens for cinema C-9, with the movie's ids as extras.
        Intent times = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SFSelectTimeActivity.class)
                .putExtra("cinema_code", "C-9").putExtra("movieId", movie).putExtra("mainCode", "MC1");
        SFSelectTimeActivity timeScreen = Robolectric.buildActivity(SFSelectTimeActivity.class, times).setup().get();
        // The poster wait only passes once the first date's page exists with an adapter for its
        // time list.
        assertTrue("sessions", Screens.idleUntil(() -> datePage(timeScreen) != null
                && datePage(timeScreen).timeListView.getAdapter() != null));
        assertTrue("the movie's poster", Screens.idleUntil(() -> timeScreen.movieBgView.getDrawable() != null));
        SecondLayerFragment page = datePage(timeScreen);
        // Row 0 is built by hand, and its session grid is taken from it, since the list may not
        // have laid out its rows.
        View row = page.timeListView.getAdapter().getView(0, null, page.timeListView);
        GridView sessions = row.findViewById(R.id.gv_show_time_item);
        // The static lastClickTime is shared by every test in the run; setting it to zero makes
        // this session tap begin from the same state each time.
        unnamed.ViewUtils.lastClickTime = 0;
        // Clicking item 0 of the grid picks the first session of the first time row.
        sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);

        Intent seatsIntent = nextStarted(timeScreen, SFSeatSelectActivity.class);
        // The seat query in the store has to name the picked session and the cinema.
        JsonObject seatQuery = backend.store.get("/api/sf/v6.3/seat");
        assertEquals(sid, seatQuery.get("sid").getAsString());
        assertEquals("C-9", seatQuery.get("cinema_code").getAsString());
        SFSeatSelectActivity seatScreen = Robolectric.buildActivity(SFSeatSelectActivity.class, seatsIntent).setup().get();
        // The seat map has its areas once areaKeys is set; tapSeats walks that key list.
        assertTrue("seat map", Screens.idleUntil(() -> seatScreen.sfSeatsTableView.areaKeys != null));
        // A drawn frame places each seat, which tells the seats apart.
        Screens.layOut(seatScreen.getWindow().getDecorView());
        // The bitmap only needs to be big enough for the drawing to give every seat its place; the
        // pixels themselves are not read.
        seatScreen.sfSeatsTableView.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return seatScreen;
    }

    /** Taps the seats of the given codes, in that order. */
    static void tapSeats(SFSeatsTableView table, String... codes) {
        for (String code : codes) {
            // Every area is searched for every code, so a code found in any row gets selected.
            for (String row : table.areaKeys) {
                // A copy of each area's list is walked so that the loop still works if a selection
                // changes that list.
                for (SFSeatsTableView.Seat seat : new java.util.ArrayList<>(table.seatsByArea.get(row))) {
                    if (code.equals(seat.seatCode)) {
                        // The row is given as the area's index in areaKeys and the column as the
                        // seat's index inside its area.
                        SFSeatsTableView.trySelectSeat(table, seat, table.areaKeys.indexOf(row), table.seatsByArea.get(row).indexOf(seat));
                    }
                }
            }
        }
    }

    static SecondLayerFragment datePage(SFSelectTimeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Only a page whose time list view exists is returned, so a fragment whose views are
            // not yet built does not count.
            if (fragment instanceof SecondLayerFragment && ((SecondLayerFragment) fragment).timeListView != null) {
                return (SecondLayerFragment) fragment;
            }
        }
        return null;
    }

    static Intent nextStarted(Activity from, Class<?> screen) throws InterruptedException {
        assertTrue(screen.getSimpleName(), Screens.idleUntil(() -> {
            // Peeking leaves the intent in place, so the wait keeps going until the next started
            // intent is the wanted screen; if another screen is next, the wait runs out and the
            // assertion fails with the screen's simple name.
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName());
        }));
        // Taking the intent here removes it, so the next call looks at whatever the app starts
        // afterwards.
        return shadowOf(from).getNextStartedActivity();
    }
}
