package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarOrderMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivity;

import static org.robolectric.Shadows.shadowOf;

/** Skootar: the init answer fills the pickup; booking with the destination still empty is refused. */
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
        services.findViewById(R.id.btn_skootar_service_ok).performClick();
        assertEquals(4, shadowOf(services).getResultCode());
        assertEquals("1", shadowOf(services).getResultIntent().getStringExtra("jobType"));

        shadowOf(main).receiveResult(choose, 4, shadowOf(services).getResultIntent());
        assertTrue("price", Screens.idleUntil(() -> main.priceTextView.getText().toString().endsWith("120")));
        assertEquals("Document", main.jobTypeNameTextView.getText().toString());
        assertEquals("1", TestBackend.start().store.get("/api/wallet/skootar").get("jobType").getAsString());
    }

    @Test
    public void theOrdersListTheBookedJob() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-skootar");
        SkootarOrderMainActivity orders = Robolectric.buildActivity(SkootarOrderMainActivity.class).setup().get();
        assertTrue("orders", Screens.idleUntil(() -> orders.activeOrderFragment.recyclerView != null
                && orders.activeOrderFragment.recyclerView.getAdapter() != null
                && orders.activeOrderFragment.recyclerView.getAdapter().getItemCount() == 1));
        RecyclerView list = orders.activeOrderFragment.recyclerView;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 0);
        assertNotNull(Screens.findText(row.itemView, "Siam Paragon"));
    }
}
