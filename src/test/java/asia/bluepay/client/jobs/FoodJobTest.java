/*
 * Runs the food-deals pages under Robolectric against a test backend whose store maps a request
 * path to the fields sent there. Before each test the same user is logged in. Location permissions
 * and provider states are set before the home opens, because the home waits on a fix, and locateAt
 * feeds that fix in. Requests are checked through sent, which reads the store by path. A page
 * reached by a tap is rebuilt from the intent Robolectric recorded. Photo steps feed picked files
 * back as activity results, then check counters, uploads and decoded pixels.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.host.LegacyMediaProvider;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.activity.FoodSearchActivity;
import asia.bluepay.client.business.module.food.activity.FoodVoucherDetailActivity;
import asia.bluepay.client.business.module.food.adapter.FoodKindsAdapter;
import asia.bluepay.client.business.module.food.adapter.FoodStoreBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodStoreEntity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.cashier.bean.VoucherMainItemEntity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import asia.bluepay.wallet.scan.ScanQueryActivity;
import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.CashierPayDialog;
import unnamed.PageRouter;
import unnamed.PayManager;
import unnamed.UserConfig;

/**
 * Food deals: the home waits for a location, takes the first city, class and order of the answer as
 * its filters for the store list; a store opens its detail, which loads for the same location; a
 * comment draft is kept per store and posted with its score; a photo added to it can be taken off by its delete icon;
 * photos picked from the album are uploaded with the comment and show among the store's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodJobTest {

    /**
     * Starts the backend once for the class; the per-test login asks start again for the same
     * backend it logs into.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * The application under test, set again before each test.
     */
    Application app;
    /**
     * Robolectric's shadow of the application's location manager, used to switch providers on or
     * off and to feed fixes.
     */
    ShadowLocationManager locations;

    /**
     * Runs before each test, so each test starts logged in as u-food with fresh handles on the
     * application and its location shadow.
     */
    @Before
    public void logIn() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-food");
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Returns the fields the backend stored for a request path, or null when nothing was sent
     * there. The checked IOException from start is wrapped unchecked so the lambdas passed to
     * idleUntil can call this.
     */
    static JsonObject sent(String family) {
        try {
            return TestBackend.start().store.get(family);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device reports a fix at the given place, as its network provider would. */
    void locateAt(double latitude, double longitude) throws InterruptedException {
        // The fix comes from the network provider, the one the tests enable, and is stamped with
        // the current time.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The always-true condition returns at once after letting pending main-thread work run, so
        // the page being set up has had its turn before the fix is sent.
        Screens.idleUntil(() -> true);
        locations.simulateLocation(location);
    }

    /** The food home as the server-driven page name opens it. */
    FoodMainActivity openHome() throws Exception {
        // The router is given only a page name and starts an intent. That intent is read from the
        // application's shadow, checked to target the home, and then built.
        PageRouter.route(app, "food.activity.FoodMainActivity");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FoodMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FoodMainActivity.class, intent).setup().get();
    }

    @Test
    public void theStoresNearTheFixAreListedAndAStoreOpensItsDetail() throws Exception {
        // Permissions and the network provider are set before the home opens. With providers off,
        // the home asks for location instead of listing, as the location-off test shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodMainActivity home = openHome();
        // The fix's latitude, 13.75, is what the list request must echo below.
        locateAt(13.75, 100.5);
        assertTrue("stores", Screens.idleUntil(() -> home.getPresenter().storeAdapter.getItemCount() > 0));
        // The city and class labels come from the first entries of the filter answer seeded in the
        // backend.
        assertEquals("Seed City", home.mTvAddress.getText().toString());
        assertEquals("Thai", home.mTvSmartChoosed.getText().toString());
        // the filters' arrows beside "All kinds" and "Sort"
        assertEquals(R.drawable.food_pulldown, shadowOf(home.mIvSmartIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.food_pulldown, shadowOf(home.mIvAnyIcon.getDrawable()).getCreatedFromResId());
        // The count line formats food_main_all_store with the store total, 2 here.
        assertEquals(home.getString(R.string.food_main_all_store, "2"), home.mTvFoodCount.getText().toString());
        // The list request carries the chosen city, class id, order, the fix's latitude and an
        // offset of 0 for the first page.
        JsonObject list = sent("/api/walletMerchant/merchant/store");
        assertEquals("Seed City", list.get("city").getAsString());
        assertEquals("c-thai", list.get("classifyBlueid").getAsString());
        assertEquals("near", list.get("orderBy").getAsString());
        assertEquals("13.75", list.get("latitude").getAsString());
        assertEquals("0", list.get("offset").getAsString());
        // Two stores and, the page being short, the closing empty item.
        assertEquals(3, home.getPresenter().storeAdapter.getItemCount());
        // The banner pushes the one store within reach of the fix, with its distance from it.
        assertTrue("pushed", Screens.idleUntil(() -> home.mBannerFood.getAdapter() != null));
        // The banner's own adapter holds the pushed stores; only one of the two listed stores is
        // in it.
        List<FoodStoreEntity> pushed = ((FoodStoreBannerAdapter) home.mBannerFood.getAdapter()).stores;
        assertEquals(1, pushed.size());
        assertEquals("Seed Noodle House", pushed.get(0).getStoreName());
        assertEquals("4261.5", pushed.get(0).getDistance());

        // The second store, with its class and area, opens its own detail.
        RecyclerView stores = TopUpJobTest.laidOut(home.mRvFood);
        assertEquals("Thai|Bang Rak", ((android.widget.TextView) stores.getChildAt(1).findViewById(R.id.tv_address)).getText().toString());
        // measured from the fix sent to the store's place
        assertEquals("4.1km", ((android.widget.TextView) stores.getChildAt(1).findViewById(R.id.tv_distance)).getText().toString());
        // The click goes to the row's inner layout view. The next started intent must carry that
        // row's merchant and store ids as extras.
        stores.getChildAt(1).findViewById(R.id.layout).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("m-2", open.getStringExtra("ID_MERCHANT"));
        assertEquals("s-2", open.getStringExtra("ID_STORE"));

        // The detail is built from the recorded intent and given the fix again, since it loads for
        // a location of its own.
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class, open).setup().get();
        locateAt(13.75, 100.5);
        assertTrue("detail", Screens.idleUntil(() -> "Seed Curry".contentEquals(detail.tv_store_name.getText())));
        assertTrue(detail.btn_pay.isEnabled());
        // The detail asks the same store path as the list. It is told apart by storeId and blueid,
        // which are the intent's two ids.
        JsonObject asked = sent("/api/walletMerchant/merchant/store");
        assertEquals("s-2", asked.get("storeId").getAsString());
        assertEquals("m-2", asked.get("blueid").getAsString());
    }

    @Test
    public void anotherClassReloadsTheListFromTheStartWithThatClass() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodMainActivity home = openHome();
        locateAt(13.75, 100.5);
        assertTrue("stores", Screens.idleUntil(() -> home.getPresenter().storeAdapter.getItemCount() > 0));
        // Once the first page is in, the presenter's offset stands at 3; the class change below
        // must send 0 again.
        assertEquals(3, home.getPresenter().offset);

        // Opening the class popup shows the dimming view_bg, which must be hidden again once a
        // class is picked.
        home.mLayoutTopSmartChoose.performClick();
        assertEquals(View.VISIBLE, home.view_bg.getVisibility());
        // The popup's second row, as the list shows it.
        FoodKindsAdapter kinds = home.getPresenter().classPopup.adapter;
        // The holder is created and bound by hand rather than laid out on screen; view type 0
        // bound at position 1 gives the popup's second class.
        FoodKindsAdapter.FoodKindsHolder noodles = (FoodKindsAdapter.FoodKindsHolder)
                kinds.createViewHolder(home.getPresenter().classPopup.recyclerView, 0);
        kinds.bindViewHolder(noodles, 1);
        assertEquals("Noodles", noodles.kindsText.getText().toString());
        // A click on the class text sends a new list request with that class's id and offset 0, so
        // the list restarts from its first page.
        noodles.kindsText.performClick();
        assertTrue("reloaded", Screens.idleUntil(() -> "c-noodle".equals(
                sent("/api/walletMerchant/merchant/store").get("classifyBlueid").getAsString())));
        assertEquals("0", sent("/api/walletMerchant/merchant/store").get("offset").getAsString());
        assertEquals("Noodles", home.mTvTopSmartChoosed.getText().toString());
        assertEquals(View.GONE, home.view_bg.getVisibility());
        // The list is replaced by the class's one store (and the closing item), not appended to.
        Screens.idleUntil(() -> false);
        // One store and the closing item make 2. Appending to the earlier three items would have
        // left more.
        assertEquals(2, home.getPresenter().storeAdapter.getItemCount());
    }

    @Test
    public void theSearchLooksForTheTypedNameNearTheHomesFixAndAnEmptyOneAsksNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodMainActivity home = openHome();
        locateAt(13.75, 100.5);
        assertTrue("stores", Screens.idleUntil(() -> home.getPresenter().storeAdapter.getItemCount() > 0));
        // The search page is started with the city the home chose, passed in the city extra.
        home.mLayoutSearch.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("Seed City", open.getStringExtra("city"));

        FoodSearchActivity search = Robolectric.buildActivity(FoodSearchActivity.class, open).setup().get();
        // Setting the text alone starts the search; nothing is submitted.
        search.sv_sf_search_food.searchEditText.setText("Noodle");
        // The two stores whose names hold the word.
        assertTrue("found", Screens.idleUntil(() -> search.getPresenter().storeAdapter.getItemCount() == 2));
        assertEquals(View.VISIBLE, search.rv_food_search.getVisibility());
        JsonObject asked = sent("/api/walletMerchant/merchant/store");
        assertEquals("Noodle", asked.get("storeName").getAsString());
        assertEquals("Seed City", asked.get("city").getAsString());
        // The search carries the typed name with the home's city and latitude.
        assertEquals("13.75", asked.get("latitude").getAsString());

        // Emptying the field shows the no-result text and hides the list.
        search.sv_sf_search_food.searchEditText.setText("");
        assertTrue("no data", Screens.idleUntil(() -> search.tv_food_search_no_data.getVisibility() == View.VISIBLE));
        assertEquals(app.getString(R.string.info_search_no_result), search.tv_food_search_no_data.getText().toString());
        assertEquals(View.GONE, search.rv_food_search.getVisibility());
        // The last storeName sent is still Noodle, so the empty text sent no request.
        assertEquals("Noodle", sent("/api/walletMerchant/merchant/store").get("storeName").getAsString());
    }

    @Test
    public void aVoucherNearTheFixIsShownInDetailAndTaken() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodMainActivity home = openHome();
        locateAt(13.75, 100.5);
        assertTrue("vouchers", Screens.idleUntil(() -> home.mBannerVoucher.getAdapter() != null));
        assertEquals(View.VISIBLE, home.mBannerVoucher.getVisibility());
        // The first voucher in the banner is laid out so its row exists; its click opens the
        // voucher detail with card id 21.
        TopUpJobTest.laidOut(home.mBannerVoucher).getChildAt(0).findViewById(R.id.layout).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FoodVoucherDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("21", open.getStringExtra("INTENT_CARD_ID"));

        FoodVoucherDetailActivity detail = Robolectric.buildActivity(FoodVoucherDetailActivity.class, open).setup().get();
        assertTrue("detail", Screens.idleUntil(() -> "Seed 50 off".contentEquals(detail.voucherName.getText())));
        // The voucher detail asks for the card with its store id and the home's latitude.
        JsonObject asked = sent("/api/walletMerchant/merchant/voucher");
        assertEquals("21", asked.get("cardId").getAsString());
        assertEquals("s-1", asked.get("storeId").getAsString());
        assertEquals("13.75", asked.get("latitude").getAsString());

        // Taking the voucher posts its card id, finishes the detail with a success toast, and
        // starts my vouchers, whose intent is built next.
        detail.btnVoucherGet.performClick();
        assertTrue("taken", Screens.idleUntil(detail::isFinishing));
        assertEquals("21", sent("/api/voucherNew/user/coupon").get("cardId").getAsString());
        assertEquals(detail.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // My vouchers holds the voucher got.
        VoucherActivity mine = Robolectric.buildActivity(VoucherActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue("my vouchers", Screens.idleUntil(() -> mine.binding.slvVoucher.getAdapter() != null));
        assertEquals("Seed 50 off", ((VoucherMainItemEntity) mine.binding.slvVoucher.getAdapter().getItem(0)).card_name);
        // titled as the amount off that it is
        View row = mine.binding.slvVoucher.getAdapter().getView(0, null, mine.binding.slvVoucher);
        String title = ((android.widget.TextView) row.findViewById(R.id.tv_voucher_main_item_name)).getText().toString();
        assertTrue(title, title.contains("50"));
    }

    @Test
    public void withLocationOffTheHomeAsksForItAndClosesWithoutListing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both network and GPS providers are off, so no fix can arrive.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        FoodMainActivity home = openHome();
        assertTrue("dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View panel = dialog.getWindow().getDecorView();
        assertNotNull(Screens.findText(panel, home.getString(R.string.permission_location_failed_title)));
        // The dialog shows while the store adapter is still empty, so no list was loaded.
        assertEquals(0, home.getPresenter().storeAdapter.getItemCount());
        // The dialog's close button also finishes the home.
        Screens.findText(panel, home.getString(R.string.permission_location_failed_btn_closed)).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aCommentDraftComesBackForItsStoreAndIsPostedWithItsScore() throws Exception {
        // The draft is stored under a key of the user id, comment_context and the merchant id. The
        // page reads it back on open for the merchant named in its intent.
        CacheUtils.putString2(UserConfig.getInstance().getUid() + "comment_context" + "m-9", "Good noodles");
        Intent intent = new Intent(app, FoodCommentActivity.class)
                .putExtra("INTENT_MERCHANT_ID", "m-9").putExtra("INTENT_MERCHANT_NAME", "Seed Noodle House");
        FoodCommentActivity activity = Robolectric.buildActivity(FoodCommentActivity.class, intent).setup().get();
        assertEquals("Good noodles", activity.et_feedback_context.getText().toString());
        // Four of five stars: the bar's 0-10 mark 8, as a tap on the fourth star sets it.
        activity.dialog_star.setStarMark(8f, true);
        assertEquals(activity.getString(R.string.food_comment_good), activity.tv_star.getText().toString());

        // A photo from the album shows with its delete icon over its corner; the icon takes it off again.
        View screen = activity.getWindow().getDecorView();
        Screens.layOut(screen);
        // While no photo is chosen, the grid's first cell is the add cell. Its click shows a
        // picker dialog, whose album entry starts an activity for a result.
        activity.rvCommentPhoto.getChildAt(0).findViewById(R.id.iv_food_comment_pic).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.edit_phonenumber_model_Photo_album)).performClick();
        // A 60 by 60 RGB image, black by default, is written with ImageIO as a JPEG under the
        // app's external files directory to serve as the picked photo.
        File photo = new File(app.getExternalFilesDir(null), "noodles.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result is delivered against the intent the page started, with the file URI as its
        // data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Screens.idleUntil(() -> false);
        Screens.layOut(screen);
        // The counter shows the photos chosen over a limit of six.
        assertEquals("1/6", activity.feedbackPicLength.getText().toString());
        View cell = activity.rvCommentPhoto.getChildAt(0);
        ImageView delete = cell.findViewById(R.id.iv_food_comment_pic_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertTrue(delete.getDrawable().getIntrinsicWidth() > 0);
        // The delete icon has a drawable and a height, and its bottom is no lower than the
        // photo's, so it sits over the picture.
        assertTrue(delete.getHeight() > 0 && delete.getBottom() <= cell.findViewById(R.id.iv_food_comment_pic).getBottom());
        delete.performClick();
        assertEquals("0/6", activity.feedbackPicLength.getText().toString());

        // Posting is reached through the button's text rather than a field.
        Screens.findText(activity.getWindow().getDecorView(), activity.getString(R.string.food_comment_post)).performClick();
        assertTrue("posted", Screens.idleUntil(activity::isFinishing));
        JsonObject saved = sent("/api/walletComment/comment");
        assertEquals("Good noodles", saved.get("content").getAsString());
        // A mark of 8 on the bar's 0 to 10 scale is sent as a score of 4.
        assertEquals("4", saved.get("score").getAsString());
        assertEquals("m-9", saved.get("subjectId").getAsString());
        assertEquals(activity.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // After posting, the draft under the same key reads back empty.
        assertEquals("", CacheUtils.getString2(UserConfig.getInstance().getUid() + "comment_context" + "m-9", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' pixels as decoded
    public void aReviewWithTwoAlbumPhotosShowsThemAmongTheStoresCommentsAndTheStoresShowTheirPictures() throws Exception {
        LegacyMediaProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodMainActivity home = openHome();
        locateAt(13.75, 100.5);
        assertTrue("stores", Screens.idleUntil(() -> home.getPresenter().storeAdapter.getItemCount() > 0));
        RecyclerView stores = TopUpJobTest.laidOut(home.mRvFood);
        // showsServed returns a check that is polled until both rows show their served pictures.
        BooleanSupplier house = Screens.showsServed(stores.getChildAt(0), "food-store-1.png");
        BooleanSupplier curry = Screens.showsServed(stores.getChildAt(1), "food-store-2.png");
        assertTrue("the stores' pictures", Screens.idleUntil(() -> house.getAsBoolean() && curry.getAsBoolean()));
        TopUpJobTest.laidOut(home.mRvFood).getChildAt(1).findViewById(R.id.layout).performClick();
        ActivityController<FoodDetailActivity> opened = Robolectric.buildActivity(FoodDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        FoodDetailActivity detail = opened.get();
        locateAt(13.75, 100.5);
        // the banner shows the store's picture, and the white back icon stands out on it
        BooleanSupplier banner = Screens.showsServed(detail.viewPager, "food-store-2.png");
        assertTrue("the banner", Screens.idleUntil(() -> {
            Screens.layOut(detail.getWindow().getDecorView());
            return banner.getAsBoolean();
        }));
        Screens.layOut(detail.getWindow().getDecorView());
        View frame = (View) detail.iv_back.getParent();
        // The back icon's parent frame is drawn into a bitmap, so real pixels can be read; the
        // native graphics mode on this test makes the drawing real.
        Bitmap drawn = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        ImageView back = detail.iv_back;
        // The centre pixel is made opaque by an OR with 0xff000000 and must be white. A pixel just
        // inside the icon's top-left corner must not be white, so the white is the icon's mark and
        // not the whole box.
        assertEquals(Color.WHITE, drawn.getPixel(back.getLeft() + back.getWidth() / 2, back.getTop() + back.getHeight() / 2) | 0xff000000);
        assertTrue(drawn.getPixel(back.getLeft() + 1, back.getTop() + 1) != Color.WHITE);

        // a review of the store with two photos from the album
        detail.tv_write_comment.performClick();
        FoodCommentActivity comment = Robolectric.buildActivity(FoodCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The detail is paused while the comment page is in front. Resuming it later is the step
        // after which the new comment is awaited.
        opened.pause();
        comment.et_feedback_context.setText("Rich curry");
        // A mark of 10 is five stars.
        comment.dialog_star.setStarMark(10f, true);
        addAlbumPhoto(comment, java.awt.Color.RED);
        addAlbumPhoto(comment, java.awt.Color.BLUE);
        // Two photos added give a count of 2 out of 6.
        assertEquals("2/6", comment.feedbackPicLength.getText().toString());
        Screens.findText(comment.getWindow().getDecorView(), comment.getString(R.string.food_comment_post)).performClick();
        assertTrue("posted", Screens.idleUntil(comment::isFinishing));
        // The images field is a JSON array held as a string; it must have two entries, one per
        // photo.
        assertEquals(2, com.google.gson.JsonParser.parseString(sent("/api/walletComment/comment").get("images").getAsString()).getAsJsonArray().size());

        // back on the store, its newest comment shows both photos
        opened.resume();
        // The newest comment is expected first in the adapter's list.
        assertTrue("the comment", Screens.idleUntil(() -> detail.getPresenter().commentAdapter.getItemCount() > 0
                && "Rich curry".equals(detail.getPresenter().commentAdapter.comments.get(0).getContent())));
        Screens.layOut(detail.getWindow().getDecorView());
        View row = detail.listViewEx.getChildAt(0);
        // MeJobTest.shows checks an image view for a colour. The first thumbnail must be red and
        // the second blue, the order in which they were added.
        Screens.waitFor(() -> MeJobTest.shows(row.findViewById(R.id.iv_first), java.awt.Color.RED)
                && MeJobTest.shows(row.findViewById(R.id.iv_sec), java.awt.Color.BLUE));
        // a finger on the banner's back icon leaves the store, and one on the food home's leaves the home
        Screens.tap(detail.iv_back);
        assertTrue(detail.isFinishing());
        Screens.layOut(home.getWindow().getDecorView());
        Screens.tap(home.mIvBack);
        assertTrue(home.isFinishing());
    }

    /** The photo grid's add cell, "Photo album", and a picture of one colour picked in the gallery, until it is uploaded. */
    void addAlbumPhoto(FoodCommentActivity comment, java.awt.Color colour) throws Exception {
        Screens.layOut(comment.getWindow().getDecorView());
        RecyclerView grid = comment.rvCommentPhoto;
        // The grid's last child is the add cell, which moves along as photos fill the cells before
        // it.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_food_comment_pic).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                comment.getString(R.string.edit_phonenumber_model_Photo_album)).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(comment).getNextStartedActivityForResult();
        // The pick goes through ChoosePhotoActivity, which starts the gallery for its own result.
        // Each result is fed back by hand: the gallery's to the chooser, then the chooser's code
        // and intent to the comment page.
        Activity chooser = Robolectric.buildActivity(ChoosePhotoActivity.class, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The file name carries the colour's RGB value, so two colours never share a file.
        File photo = Screens.photoOf(colour, "dish" + colour.getRGB() + ".jpg");
        Intent gallery = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Screens.inGallery(photo)));
        shadowOf(comment).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Waits for the loading dialog shown during the upload to close before the next photo or
        // the post.
        Screens.waitFor(() -> !comment.getLoadingDialog().isShowing());
    }

    @Test
    public void theStoresPayPageTakesTheVoucherPickedOffThePriceCharged() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class,
                new Intent(app, FoodDetailActivity.class).putExtra("ID_MERCHANT", "m-1").putExtra("ID_STORE", "s-1")).setup().get();
        locateAt(13.75, 100.5);
        // btn_pay is polled until it turns enabled once the detail has loaded for the fix.
        assertTrue("detail", Screens.idleUntil(detail.btn_pay::isEnabled));
        // Pay looks the store's pay code up and opens its pay page, where 40 is typed.
        detail.btn_pay.performClick();
        // ScanQueryActivity is only set up so that it looks the pay code up and starts the pay
        // page. That page's intent is then read from the app.
        Robolectric.buildActivity(ScanQueryActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        MerchantQRCodeInputDetailActivity pay = Robolectric.buildActivity(MerchantQRCodeInputDetailActivity.class,
                MainLooper.nextStartedFromApp()).setup().get();
        assertEquals("Seed Noodle House", pay.accountName.getText().toString());
        pay.moneyInput.setText("40");
        assertTrue("vouchers", Screens.idleUntil(() -> pay.voucherSelectBar.getVisibility() == View.VISIBLE
                && sent("/api/wallet/merchant") != null && "40.0".equals(sent("/api/wallet/merchant").get("price").getAsString())));

        // The voucher bar opens the picker; a finger on the THB 5 row picks it.
        Screens.layOut(pay.getWindow().getDecorView());
        Screens.tap(pay.voucherSelectBar.rootView);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Screens.layOut(picker.getWindow().getDecorView());
        // Row 1 of the picker's list is the 5 THB voucher. It is tapped with touch events, as a
        // finger would.
        Screens.tap(((android.widget.ListView) picker.findViewById(R.id.lv_voucher_card_select)).getChildAt(1));
        assertTrue(pay.voucherSelectBar.isSelected());
        assertTrue(pay.voucherSelectBar.defaultTipView.getText().toString().endsWith("5 THB off"));

        // The cashier and the result show 40 less 5, which the stand-in charged.
        pay.nextButton.performClick();
        Screens.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog cashier = PayManager.getInstance().getPayDialog();
        // 40 less the 5 voucher gives 35.00 on the cashier. The order recorded under the cashier's
        // shopping id must hold the same price and ref2 C-5.
        assertTrue(cashier.priceText.getText().toString(), cashier.priceText.getText().toString().contains("35.00"));
        assertEquals("C-5", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("ref2").getAsString());
        assertEquals("35.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());
        // The password is entered through CashierJobTest's helper, and the result page it opens is
        // then built.
        CashierJobTest.enterPassword(cashier, "135790");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        Screens.idleUntil(() -> Screens.findText(result.getWindow().getDecorView(), "Amount") != null);
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "35.00"));
        // The shared PayManager is reset so its dialog and request do not carry into later tests.
        PayManager.getInstance().reset();
    }

    @Test
    public void aPhotoAddedToACommentOpensNoPickerWhenTapped() throws Exception {
        Intent intent = new Intent(app, FoodCommentActivity.class)
                .putExtra("INTENT_MERCHANT_ID", "m-8").putExtra("INTENT_MERCHANT_NAME", "Seed Noodle House");
        FoodCommentActivity activity = Robolectric.buildActivity(FoodCommentActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        Screens.layOut(screen);
        activity.rvCommentPhoto.getChildAt(0).findViewById(R.id.iv_food_comment_pic).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.findText(picker.getWindow().getDecorView(), activity.getString(R.string.edit_phonenumber_model_Photo_album)).performClick();
        File photo = new File(app.getExternalFilesDir(null), "soup.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Screens.idleUntil(() -> false);
        Screens.layOut(screen);
        // The counter confirms one photo was taken in.
        assertEquals("1/6", activity.feedbackPicLength.getText().toString());
        // the photo's cell takes the add cell's place; a tap on the photo asks for no other photo
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.rvCommentPhoto.getChildAt(0).findViewById(R.id.iv_food_comment_pic).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == shown);
    }
}
