package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.host.ShadowGeocoder;
import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarMapChooseActivity;
import asia.bluepay.client.business.module.skootar.SkootarMapSearchActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderListFragment;
import asia.bluepay.client.business.module.skootar.SkootarOrderMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivity;
import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Skootar: the init answer fills the pickup; booking with the destination still empty is refused; the pickup
 * moved on the map is saved with its place and address and heads the saved places; the service and extra
 * chosen are priced; a job booked is priced for its route, listed as active in a row as wide as the list and,
 * cancelled, as completed. The places' move and delete controls, the contact form's clear icons and the rider's
 * phone icon show and work.
 */
@RunWith(RobolectricTestRunner.class)
public class SkootarJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the arrows' pixels
    public void theInitFillsThePickupAndAnEmptyDestinationBlocksBooking() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        SkootarMainActivity activity = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("pickup from init", Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));

        activity.findViewById(R.id.btn_skootar_pay).performClick();
        Screens.idleUntil(() -> false);
        assertEquals(activity.getString(R.string.skootar_please_finish_place), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A stop added: a middle row shows its up and down arrows, told apart, and its delete, which removes it.
        assertNotNull(Screens.findText(activity.addPointLayout, activity.getString(R.string.skootar_add_point)));
        activity.addPointLayout.performClick();
        Screens.layOut(root);
        View stop = activity.placeListView.getChildAt(1);
        ImageView up = stop.findViewById(R.id.iv_place_item_trans_top);
        ImageView down = stop.findViewById(R.id.iv_place_item_trans_down);
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        assertNotEquals(colour(up), colour(down));
        ImageView delete = stop.findViewById(R.id.iv_place_item_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertTrue(delete.getDrawable().getIntrinsicWidth() > 0);
        delete.performClick();
        Screens.layOut(root);
        assertEquals(2, activity.placeListView.getChildCount());
        // The pickup's down arrow moves it below the destination.
        activity.placeListView.getChildAt(0).findViewById(R.id.iv_place_item_trans_down).performClick();
        Screens.layOut(root);
        assertNotNull(Screens.findText(activity.placeListView.getChildAt(1), "Seed Pickup"));
    }

    /** The colour at the middle of the picture that a view shows. */
    private static int colour(ImageView view) {
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    @Config(shadows = ShadowGeocoder.class)
    public void thePickupMovedOnTheMapIsSavedWithItsPlace() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar-map");
        SkootarMainActivity activity = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));
        activity.placeListView.performItemClick(null, 0, 0);
        Intent chooseIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkootarMapChooseActivity.class.getName(), chooseIntent.getComponent().getClassName());
        SkootarMapChooseActivity choose = Robolectric.buildActivity(SkootarMapChooseActivity.class, chooseIntent).setup().get();
        assertTrue(Screens.idleUntil(() -> choose.googleMap != null));
        // connected, Play services (which the host lacks) has the map centre on the place being changed
        choose.onConnected(null);

        // the map opens at the pickup; the user drags it under the pin, and where it stops is named and kept
        View map = choose.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 160, 140, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 220, 180, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 220, 180, 0));
        LatLng picked = choose.googleMap.getCameraPosition().target;
        assertTrue(picked.latitude != 0 && picked.longitude != 0);
        String place = String.format(Locale.US, "%.5f, %.5f", picked.latitude, picked.longitude);
        assertTrue(Screens.idleUntil(() -> place.contentEquals(choose.buildNameView.getText())));
        // its address reads as a place: the line, district, province, country and postal code
        String address = place + " Bang Rak Bangkok Thailand 10500";
        assertEquals(address, choose.addressView.getText().toString());

        choose.findViewById(R.id.btn_skootar_map_confirm).performClick();
        SkootarInputInfoActivity info = Robolectric.buildActivity(SkootarInputInfoActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        // A field with focus and text shows its clear icon, which empties it; the place's sits by its own field.
        info.nameEditText.requestFocus();
        info.nameEditText.setText("Somchai S.");
        assertEquals(View.VISIBLE, info.clearNameImageView.getVisibility());
        assertTrue(info.clearNameImageView.getDrawable().getIntrinsicWidth() > 0);
        info.clearNameImageView.performClick();
        assertEquals("", info.nameEditText.getText().toString());
        assertSame(info.placeEditText.getParent(), info.clearPlaceImageView.getParent());
        info.nameEditText.setText("Somchai");
        info.phoneEditText.setText("0812345678");
        info.completeButton.performClick();
        java.util.Map<String, JsonObject> store = TestBackend.start().store;
        // the place is saved (addLocation, stored under its path family) with the point the map stopped at
        assertTrue(Screens.idleUntil(() -> store.get("/api/wallet/skootar").has("contactName")));
        JsonObject sent = store.get("/api/wallet/skootar");
        assertEquals("Somchai", sent.get("contactName").getAsString());
        assertEquals("" + picked.latitude, sent.get("lat").getAsString());
        assertEquals("" + picked.longitude, sent.get("lng").getAsString());
        assertEquals(place, sent.get("addressName").getAsString());
        assertEquals(address, sent.get("address").getAsString());
        // searching for a place, the saved one heads the places saved before
        choose.findViewById(R.id.rl_location_search).performClick();
        SkootarMapSearchActivity search = Robolectric.buildActivity(SkootarMapSearchActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        assertTrue("history", Screens.idleUntil(() -> search.historyList.getAdapter() != null));
        assertNotNull(Screens.findText(search.historyList.getAdapter().getView(0, null, search.historyList), place));
    }

    @Test
    public void theChosenServiceIsPricedOnTheBookingPage() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        SkootarMainActivity main = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("pickup from init", Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));
        main.findViewById(R.id.rl_skootar_choose_service).performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(SkootarServiceChooseActivity.class.getName(), choose.getComponent().getClassName());

        SkootarServiceChooseActivity services = Robolectric.buildActivity(SkootarServiceChooseActivity.class, choose).setup().get();
        assertTrue("item types", Screens.idleUntil(() -> services.serviceGrid.getAdapter() != null
                && services.serviceGrid.getAdapter().getCount() == 2));
        assertEquals(2, services.extraServiceList.getAdapter().getCount());
        services.serviceGrid.performItemClick(services.serviceGrid.getAdapter().getView(0, null, services.serviceGrid), 0, 0);
        services.extraServiceList.performItemClick(null, 1, 1);
        services.findViewById(R.id.btn_skootar_service_ok).performClick();
        assertEquals(4, shadowOf(services).getResultCode());
        assertEquals("1", shadowOf(services).getResultIntent().getStringExtra("jobType"));

        shadowOf(main).receiveResult(choose, 4, shadowOf(services).getResultIntent());
        // the base fare for the pickup alone and cash on delivery's fee
        assertTrue("price", Screens.idleUntil(() -> main.priceTextView.getText().toString().endsWith("110")));
        assertEquals("Document", main.jobTypeNameTextView.getText().toString());
        assertEquals("1", TestBackend.start().store.get("/api/wallet/skootar").get("jobType").getAsString());
    }

    /** The rows of an order list. */
    private static RecyclerView rows(SkootarOrderListFragment list, int count) throws Exception {
        assertTrue("orders", Screens.idleUntil(() -> list.recyclerView != null && list.recyclerView.getAdapter() != null
                && list.recyclerView.getAdapter().getItemCount() == count));
        return list.recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, position);
        return row.itemView;
    }

    @Test
    public void aJobBookedIsPricedForItsRouteListedAsActiveAndCancelled() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        // the booking page hands on the route, from the pickup to Siam Paragon (6.4 km), and the type
        String route = "[{\"addressName\":\"Seed Pickup\",\"lat\":\"13.7\",\"lng\":\"100.5\",\"contactPhone\":\"0811111111\"},"
                + "{\"addressName\":\"Siam Paragon\",\"lat\":\"13.746\",\"lng\":\"100.535\",\"contactPhone\":\"0833333333\"}]";
        SkootarTimeChooseActivity time = Robolectric.buildActivity(SkootarTimeChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkootarTimeChooseActivity.class).putExtra("jobType", "1")
                        .putExtra("locationList", route).putExtra("remark", "").putExtra("option", "")).setup().get();
        time.findViewById(R.id.btn_time_choose_next).performClick();
        time.findViewById(R.id.btn_time_choose_next).performClick();
        Intent[] pay = new Intent[1];
        assertTrue("pay page", Screens.idleUntil(() -> (pay[0] = shadowOf(time).getNextStartedActivity()) != null));
        // the base fare and 10 a km
        assertEquals("154", pay[0].getStringExtra("netPrice"));
        String job = pay[0].getStringExtra("productId");
        String shownId = time.getString(R.string.skootar_job_id) + job;

        // the orders: the booked job is active, the seed's done one is completed
        SkootarOrderMainActivity orders = Robolectric.buildActivity(SkootarOrderMainActivity.class).setup().get();
        View booked = row(rows(orders.activeOrderFragment, 1), 0);
        // a row laid out in its list takes the list's width, so the job id and its status both fit
        RecyclerView active = orders.activeOrderFragment.recyclerView;
        Screens.layOut(orders.getWindow().getDecorView());
        assertEquals(active.getWidth(), active.getChildAt(0).getWidth());
        assertNotNull(Screens.findText(booked, "Siam Paragon"));
        assertNotNull(Screens.findText(booked, shownId));
        assertNotNull(Screens.findText(row(rows(orders.completedOrderFragment, 1), 0), time.getString(R.string.skootar_job_id) + "SKJ-6900"));

        // its detail shows its route; cancelled, it is among the completed ones
        SkootarOrderDetailActivity detail = Robolectric.buildActivity(SkootarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkootarOrderDetailActivity.class).putExtra("jobId", job)).setup().get();
        assertTrue("detail", Screens.idleUntil(() -> "Siam Paragon".contentEquals(detail.endPlaceView.getText())));
        detail.cancelOrderButton.performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.skootar_yes)).performClick();
        SkootarOrderMainActivity after = Robolectric.buildActivity(SkootarOrderMainActivity.class).setup().get();
        assertNotNull(Screens.findText(row(rows(after.completedOrderFragment, 2), 0), shownId));
        rows(after.activeOrderFragment, 0);

        // the done job's detail names its rider, whose phone icon shows and opens the dialer with the rider's number
        SkootarOrderDetailActivity done = Robolectric.buildActivity(SkootarOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkootarOrderDetailActivity.class).putExtra("jobId", "SKJ-6900")).setup().get();
        assertTrue("rider", Screens.idleUntil(() -> "R-12".contentEquals(done.riderIdView.getText())));
        assertEquals(View.VISIBLE, done.riderLayout.getVisibility());
        assertTrue(done.riderPhoneIcon.getDrawable().getIntrinsicWidth() > 0);
        done.riderPhoneIcon.performClick();
        Intent dial = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0822222222", dial.getDataString());
    }

    @Test
    public void theContactNameTypedStaysWhenItsPhoneIsPickedFromContacts() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar-contact");
        Robolectric.setupContentProvider(TopUpMoreJobTest.OneContact.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        SkootarInputInfoActivity info = Robolectric.buildActivity(SkootarInputInfoActivity.class).setup().get();
        info.nameEditText.setText("Somchai");
        info.findViewById(R.id.rl_skootar_input_choose_phone).performClick();
        android.app.Activity helper = Robolectric.buildActivity(asia.bluepay.wallet.baseactivity.TransformActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        Screens.idleUntil(() -> true);
        Intent pick = shadowOf(helper).getNextStartedActivityForResult().intent;
        shadowOf(helper).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_URI, "7")));
        // the contact's number is offered, and the name typed before stays
        assertTrue("numbers", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Somchai", info.nameEditText.getText().toString());
    }

    @Test
    public void aPickupHourOf23EndsAt23OfTheSameDay() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar-late");
        SkootarTimeChooseActivity time = Robolectric.buildActivity(SkootarTimeChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkootarTimeChooseActivity.class).putExtra("jobType", "1")).setup().get();
        time.startHourWheel.onItemSelectedListener.onSelected(time.startHourWheel, 23);
        assertEquals(1, time.endHourWheel.getItemsCount());
        // the day has no later hour: the end is 23 too, at the pickup's minute
        assertEquals(time.startTimeText.getText().toString(), time.endTimeText.getText().toString());
    }
}
