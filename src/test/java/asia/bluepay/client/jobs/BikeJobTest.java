/*
 * Tests the shared-bike page: with a location provider on, the page takes a fix, names its town
 * through the geocoder, reports the position to the backend and lists the bikes offered there.
 * Tapping a bike run by an outside app opens the authorisation page, which stores a flag and asks
 * the backend for a code. With every provider off, the page shows a dialog whose OK opens the
 * system location settings and sends no position. The backend is shared across the class through a
 * static field, and the @Before method sets the app context, logs in, grants location permissions
 * and keeps the LocationManager shadow. bikesListedAt combines opening the page, setting the
 * geocoder's answer and resending a fix until two bikes are listed.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivity;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivityPresenter;
import asia.bluepay.client.business.module.bike.ui.ShareBikeAuthCodeActivity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import stubs.backend.StubBackend;
import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.PageRouter;

/**
 * Shared bikes: the page finds the user's town from the fix and lists the bikes offered there; a
 * bike run by an outside app asks once for the authorisation and then for its code.
 */
@RunWith(RobolectricTestRunner.class)
public class BikeJobTest {

    /**
     * Started once for the class; the tests read the requests it stored, and one test clears a
     * stored path with forget.
     */
    static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    Application app;
    ShadowLocationManager locations;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app keeps the first Application of the process; each test here has its own.
        AppContextHolder.appContext = app;
        AppSession.logIn(TestBackend.start(), "u-bike");
        // The LocationManager shadow lets each test switch providers on or off and send simulated
        // fixes.
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Both location permissions are granted, so the page's permission check passes without a
        // runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The shown dialog (the page's loading one aside) that holds the text, or null. */
    static View shownWith(String text) {
        // Dialogs that were shown earlier may have closed since, so each one must also be showing
        // and contain the text before its decor view is returned.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    ShareBikeActivity openBikes() {
        // The page is opened by its route name. The started intent is taken from the application
        // and must name ShareBikeActivity.
        PageRouter.route(app, "bike.ui.ShareBikeActivity");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareBikeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShareBikeActivity.class, intent).setup().get();
    }

    /** Opens the bikes page at a fix that the geocoder names as {@code place}, until its two bikes are listed. */
    ShareBikeActivity bikesListedAt(Address place) throws Exception {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ShareBikeActivity activity = openBikes();
        // The presenter's geocoder is reached as a static field, and its shadow is told to answer
        // every reverse lookup with the single given place.
        shadowOf(ShareBikeActivityPresenter.geocoder).setFromLocation(Collections.singletonList(place));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(13.75);
        fix.setLongitude(100.5);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        // The page asks for a fix 200 ms after it opens; the device reports one now and then.
        boolean listed = Screens.idleUntil(() -> {
            // A fix sent before the page starts listening would be missed, so it is sent again on
            // every poll until the grid holds two bikes.
            locations.simulateLocation(fix);
            return activity.bikeGrid.getAdapter().getCount() == 2;
        });
        assertTrue("bikes", listed);
        return activity;
    }

    @Test
    public void theBikesOfTheTownAreListedAndAnAppsBikeAsksForItsCode() throws Exception {
        Address town = new Address(Locale.US);
        town.setLocality("Seed Town");
        ShareBikeActivity activity = bikesListedAt(town);
        android.widget.ImageView banner = activity.findViewById(R.id.share_bike_banner);
        assertTrue("the banner", banner.isShown() && banner.getDrawable() != null && banner.getDrawable().getIntrinsicWidth() > 0);
        assertEquals(View.VISIBLE, activity.bikeGrid.getVisibility());
        // The town name is shown with a leading space, " Seed Town".
        assertEquals(" Seed Town", activity.localPosView.getText().toString());
        // The position request to nativeauth carries the fix's latitude as the string "13.75".
        assertEquals("13.75", backend.store.get("/api/walletNew/nativeauth").get("lat").getAsString());

        View obike = activity.bikeGrid.getAdapter().getView(0, null, activity.bikeGrid);
        assertNotNull(Screens.findText(obike, "Seed oBike"));
        assertTrue("its picture", Screens.idleUntil(() -> ((android.widget.ImageView) obike.findViewById(R.id.share_bike_icon)).getDrawable() != null));
        obike.findViewById(R.id.share_bike_group_item).performClick();
        // The condition never holds, so idleUntil keeps running the work queued after the click;
        // its result is not checked.
        Screens.idleUntil(() -> false);
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareBikeAuthCodeActivity.class.getName(), auth.getComponent().getClassName());
        // The started intent carries a HashMap under UI_TYPE_UI whose home_extern_app_id names the
        // tapped bike's app.
        assertEquals("obike-1", ((HashMap<?, ?>) auth.getSerializableExtra(BaseWalletActivity.UI_TYPE_UI)).get("home_extern_app_id"));

        ShareBikeAuthCodeActivity authScreen = Robolectric.buildActivity(ShareBikeAuthCodeActivity.class, auth).setup().get();
        assertEquals(app.getString(R.string.share_bike_obike), authScreen.appNameView.getText().toString());
        // Opening the authorisation page sets a cached flag for this app, and that flag is what
        // makes the page ask only once.
        assertTrue(CacheUtils.getBoolean("home_extern_app_auth_code_obike", false));
        authScreen.authButton.performClick();
        // The auth tap stores a request under /api/wallet/auth that names the app by appid.
        assertTrue("code asked", Screens.idleUntil(() -> backend.store.containsKey("/api/wallet/auth")));
        assertEquals("obike-1", backend.store.get("/api/wallet/auth").get("appid").getAsString());
    }

    @Test
    public void withLocationOffNoBikesAreAskedForAndTheSettingsAreOffered() throws Exception {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Both providers are off, so the page has no way to get a fix.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The earlier position request is forgotten, so the check that nativeauth is missing
        // proves no request was sent in this test.
        backend.forget("/api/walletNew/nativeauth");
        ShareBikeActivity activity = openBikes();
        // The one-element array lets the polling lambda keep the dialog it found.
        View[] dialog = new View[1];
        assertTrue("dialog", Screens.idleUntil(() -> (dialog[0] = shownWith(app.getString(R.string.not_open_location))) != null));
        assertEquals(View.VISIBLE, activity.noBikeView.getVisibility());
        assertTrue(activity.localPosView.getText().toString().contains(app.getString(R.string.share_bike_no_local)));
        assertTrue(!backend.store.containsKey("/api/walletNew/nativeauth"));

        Screens.findText(dialog[0], app.getString(R.string.ok)).performClick();
        // OK on the dialog starts the system location settings screen.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPlaceWithoutATownNameIsNotShownAsNull() throws Exception {
        // the geocoder knows the province of the fix but no town
        Address place = new Address(Locale.US);
        // Only the province is set, so the Address has no locality.
        place.setAdminArea("Bangkok");
        ShareBikeActivity activity = bikesListedAt(place);
        // The shown position must not contain "null" when the Address has no town name.
        assertFalse(activity.localPosView.getText().toString(), activity.localPosView.getText().toString().contains("null"));
    }
}
