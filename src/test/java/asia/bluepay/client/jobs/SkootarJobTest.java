package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarMapChooseActivity;

import static org.robolectric.Shadows.shadowOf;

/** Skootar: the init answer fills the pickup; booking with the destination still empty is refused; a destination picked on the map is saved with its place. */
@RunWith(RobolectricTestRunner.class)
public class SkootarJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theInitFillsThePickupAndAnEmptyDestinationBlocksBooking() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        SkootarMainActivity activity = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("pickup from init", Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));

        activity.findViewById(R.id.btn_skootar_pay).performClick();
        Screens.idleUntil(() -> false);
        assertEquals(activity.getString(R.string.skootar_please_finish_place), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void aDestinationPickedOnTheMapIsSavedWithItsPlace() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar-map");
        SkootarMainActivity activity = Robolectric.buildActivity(SkootarMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Screens.idleUntil(() -> Screens.findText(root, "Seed Pickup") != null));
        activity.placeListView.performItemClick(null, 1, 1);
        Intent chooseIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkootarMapChooseActivity.class.getName(), chooseIntent.getComponent().getClassName());
        SkootarMapChooseActivity choose = Robolectric.buildActivity(SkootarMapChooseActivity.class, chooseIntent).setup().get();
        assertTrue(Screens.idleUntil(() -> choose.googleMap != null));

        // the user drags the map under the pin; where it stops is named and kept
        View map = choose.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 160, 140, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 220, 180, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 220, 180, 0));
        LatLng picked = choose.googleMap.getCameraPosition().target;
        assertTrue(picked.latitude != 0 && picked.longitude != 0);
        assertTrue(Screens.idleUntil(() -> "Siam Square One".contentEquals(choose.buildNameView.getText())));

        choose.findViewById(R.id.btn_skootar_map_confirm).performClick();
        SkootarInputInfoActivity info = Robolectric.buildActivity(SkootarInputInfoActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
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
        assertEquals("Siam Square One", sent.get("addressName").getAsString());
    }

    /** The device's geocoder: it names every point after one building (Robolectric's answers none). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Siam Square One");
            address.setLocality("Pathum Wan");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }
}
