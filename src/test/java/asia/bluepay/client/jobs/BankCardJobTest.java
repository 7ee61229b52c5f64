package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;

/** Job 19: the bound bank cards. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static ListAdapter cards(BankCardMainActivity activity) {
        ListAdapter cards = activity.managerFragment.bankCardList.getAdapter();
        return cards instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) cards).getWrappedAdapter() : cards;
    }

    /** The default card comes first, then cards that are not active, then the active ones. */
    @Test
    public void theBoundCardsAreListedDefaultFirstThenInactiveThenActive() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-cards");
        BankCardMainActivity activity = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        Screens.waitFor(() -> activity.managerFragment.bankCardList != null && cards(activity) != null && cards(activity).getCount() == 3);
        ListAdapter cards = cards(activity);
        assertEquals("scb-default", ((BankCardItemEntity) cards.getItem(0)).bankBdId);
        assertEquals("ktb-off", ((BankCardItemEntity) cards.getItem(1)).bankBdId);
        assertEquals("kbank-ok", ((BankCardItemEntity) cards.getItem(2)).bankBdId);
    }
}
