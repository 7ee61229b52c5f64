/*
 * Drives the bank-card pages under Robolectric against the stub backend, covering card order and
 * unbinding, freezing the virtual card, binding a card in three pages, and a refused freeze. Each
 * test logs a user in with AppSession.logIn, builds an activity with Robolectric, and polls with
 * Screens.waitFor until the asynchronous loads have reached the views before it asserts. The cards
 * helper unwraps the list adapter, so item indices count cards and not header or footer rows.
 * Changes are checked across activities: an unbind or a bind made in one activity is read back by
 * building a fresh activity and loading its list again. The freeze test reads the request fields
 * that the backend stored, and the refusal test installs an error answer that it removes in a
 * finally block.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragment;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCActivity;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCStep1Frag;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCStep3Frag;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCStep4Frag;
import unnamed.CashierPayDialog;
import unnamed.ConfirmDialog;

/** Job 19: the bound bank cards, their operations, binding an ICBC card, and the virtual card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobTest {

    /**
     * Brings the stub backend up before the first test; each test still calls TestBackend.start()
     * to get the backend it logs in against.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Once a ListView has header or footer views, getAdapter returns a HeaderViewListAdapter whose
     * positions include those rows, so the wrapped adapter is returned and getItem(0) is the first
     * card. The result is null while the list has no adapter, which is why every caller
     * null-checks it inside its poll.
     */
    static ListAdapter cards(BankCardMainActivity activity) {
        ListAdapter cards = activity.managerFragment.bankCardList.getAdapter();
        return cards instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) cards).getWrappedAdapter() : cards;
    }

    /** The default card comes first, then the bound cards, then the unbound ones (status "1"); a card can be unbound. */
    @Test
    public void theCardsAreListedDefaultFirstAndABoundCardCanBeUnbound() throws Exception {
        // The waits below expect exactly three cards for this user: the default one, a bound one
        // and an unbound one.
        AppSession.logIn(TestBackend.start(), "u-cards");
        BankCardMainActivity activity = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        // The list field and its adapter are both filled in after asynchronous loads, so each is
        // null-checked inside the poll before the count is read.
        Screens.waitFor(() -> activity.managerFragment.bankCardList != null && cards(activity) != null && cards(activity).getCount() == 3);
        ListAdapter cards = cards(activity);
        assertEquals("scb-default", ((BankCardItemEntity) cards.getItem(0)).bankBdId);
        // "0" is the bound status, the counterpart of the unbound "1" from the method's doc.
        assertEquals("0", ((BankCardItemEntity) cards.getItem(0)).getBankStatus());
        assertEquals("kbank-ok", ((BankCardItemEntity) cards.getItem(1)).bankBdId);
        assertEquals("ktb-off", ((BankCardItemEntity) cards.getItem(2)).bankBdId);

        // The server lets this user edit the cards: a tap on a card offers unbind and delete; the unbind is kept.
        Screens.waitFor(() -> activity.managerFragment.presenterHolder.presenter.editable);
        // Without a layout pass the list has no child views and getChildAt returns null; child 1
        // is the row under the default card.
        Screens.layOut(activity.managerFragment.bankCardList);
        android.view.View row = activity.managerFragment.bankCardList.getChildAt(1);
        // Tapping the card face opens the row's operation strip. The delete entry is checked
        // because this user's cards are editable.
        row.findViewById(R.id.ll_bank_card_face).performClick();
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.ll_bank_card_operation).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.tv_bank_card_delete).getVisibility());
        row.findViewById(R.id.tv_bank_card_unbind).performClick();
        // The unbind tap asks for confirmation, and the test calls the dialog's positive listener
        // directly instead of clicking its button.
        ConfirmDialog question = (ConfirmDialog) ShadowDialog.getLatestDialog();
        question.params.positiveListener.onClick(question, 0);
        // The poll reads the adapter captured before the tap, so the status change has to reach
        // the adapter that is already shown.
        Screens.waitFor(() -> "1".equals(((BankCardItemEntity) cards.getItem(1)).getBankStatus()));

        // A new activity loads the list from the backend again, so status "1" here shows that the
        // unbind was stored there and not only changed in the row.
        BankCardMainActivity again = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        Screens.waitFor(() -> cards(again) != null && cards(again).getCount() > 1);
        assertEquals("kbank-ok", ((BankCardItemEntity) cards(again).getItem(1)).bankBdId);
        assertEquals("1", ((BankCardItemEntity) cards(again).getItem(1)).getBankStatus());

        // The unbind was this user's alone: another user's card is still bound.
        AppSession.logIn(TestBackend.start(), "u-cards-other");
        // The same backend serves a second user. That user's kbank-ok card must still read "0",
        // which shows the unbind applied only to the first user.
        BankCardMainActivity other = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        Screens.waitFor(() -> other.managerFragment.bankCardList != null && cards(other) != null && cards(other).getCount() == 3);
        assertEquals("kbank-ok", ((BankCardItemEntity) cards(other).getItem(1)).bankBdId);
        assertEquals("0", ((BankCardItemEntity) cards(other).getItem(1)).getBankStatus());
    }

    /** The top bar of the bank cards page opens the virtual card; after the password, its switch freezes it; back returns to the cards. */
    @Test
    public void theVirtualCardOpensFromTheBankCardsPageAndFreezes() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-virtual");
        BankCardMainActivity activity = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        // Tapping the top bar swaps the activity to its virtual-card fragment, and the
        // virtualFragment field is read right after the tap.
        activity.findViewById(R.id.rl_top_tip_bar_layout).performClick();
        BankCardVirtualFragment card = activity.virtualFragment;
        // The limit text and the pager adapter are both set by the card's load, so waiting on both
        // means the card view is ready.
        Screens.waitFor(() -> "20000.00".contentEquals(card.limitText.getText()) && card.pager.getAdapter() != null);
        // The freeze switch stays hidden until the payment password has been checked.
        assertEquals(android.view.View.GONE, card.cardSwitch.getVisibility());

        // The lock area opens the cashier password dialog. The test types six digits into its
        // input and presses no button, relying on the text alone to submit it.
        card.virtualCardView.findViewById(R.id.rl_card_lock).performClick();
        ((CashierPayDialog) ShadowDialog.getLatestDialog()).passwordInput.setText("135790");
        Screens.waitFor(() -> card.cardSwitch.getVisibility() == android.view.View.VISIBLE);
        card.cardSwitch.performClick();
        // The freeze is complete when the switch label reads the virtual_active_card string and
        // the card view reports isBound.
        Screens.waitFor(() -> card.getString(R.string.virtual_active_card).contentEquals(card.cardSwitch.getText()));
        assertTrue(card.virtualCardView.isBound);
        // The backend keeps the virtual-card record, and after the freeze its cardStatus is "2".
        assertEquals("2", TestBackend.start().store.get("/api/wallet/virtualCard").get("cardStatus").getAsString());

        // back returns to the bound cards; back from them leaves the page
        activity.onBackPressed();
        // The first back press pops the virtual fragment instead of finishing the activity: the
        // manager fragment shows again and its list is back to three cards.
        Screens.waitFor(() -> activity.managerFragment.isVisible() && !card.isAdded() && cards(activity) != null && cards(activity).getCount() == 3);
        // Exactly one footer means the add-card row is neither lost nor added a second time when
        // the manager's view comes back.
        assertEquals("the add-card row stays", 1, activity.managerFragment.bankCardList.getFooterViewsCount());
        assertFalse(activity.isFinishing());
        // With no fragment left to pop, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** An ICBC card's details, then the six-digit code that the bank sent to the phone: the last page says the card is bound and closes; the card is listed. */
    @Test
    public void anIcbcCardBindsWithTheCodeSentAndIsListed() throws Exception {
        // SMS listening starts before the binding begins, so LoginJobTest.sms can return the code
        // that the backend sends to the phone.
        LoginJobTest.hearSms();
        AppSession.logIn(TestBackend.start(), "u-icbc");
        BindICBCActivity bind = Robolectric.buildActivity(BindICBCActivity.class).setup().get();
        // Right after setup, the container holds the first binding page.
        BindICBCStep1Frag details = (BindICBCStep1Frag) bind.getSupportFragmentManager().findFragmentById(R.id.container);
        // each field says what it takes: its name over it and a hint in it
        android.view.View form = details.requireView();
        // Heights and positions are all zero until the form has a layout, and the check on the
        // labels reads both.
        Screens.layOut(form);
        // Each row lists an input id, the string for the label above it, and the string for its
        // hint.
        int[][] fields = {{R.id.et_cardno, R.string.bills_detail_Card_Number, R.string.bind_icbc_card_no_hint},
                {R.id.et_first_name, R.string.bind_icbc_first_name, R.string.kyc_first_name_hint},
                {R.id.et_last_name, R.string.bind_icbc_last_name, R.string.kyc_last_name_hint},
                {R.id.et_id, R.string.bind_icbc_card_id, R.string.bind_icbc_card_id_hint},
                {R.id.et_phone, R.string.common_phone_number, R.string.base_phone_input_hint}};
        for (int[] field : fields) {
            android.widget.EditText input = form.findViewById(field[0]);
            android.view.ViewGroup column = (android.view.ViewGroup) input.getParent();
            // The label is taken as the sibling just before the input. If the input were its
            // parent's first child, the index -1 would give null and the test would fail with an
            // exception.
            android.widget.TextView name = (android.widget.TextView) column.getChildAt(column.indexOfChild(input) - 1);
            assertEquals(bind.getString(field[1]), name.getText().toString());
            // The label must have a height and end no lower than the input's top, so it sits above
            // the field and not beside or over it.
            assertTrue(name.getHeight() > 0 && name.getBottom() <= input.getTop());
            assertEquals(bind.getString(field[2]), input.getHint().toString());
        }
        details.binding.etCardno.setText("6222020200112233");
        details.binding.etFirstName.setText("Somchai");
        details.binding.etLastName.setText("Jaidee");
        details.binding.etId.setText("1101700203451");
        details.binding.etPhone.setText("0811112222");
        // The wait expects the code page, BindICBCStep3Frag, to come straight after the details
        // page.
        details.binding.nextBtn.performClick();
        Screens.waitFor(() -> bind.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BindICBCStep3Frag);
        BindICBCStep3Frag code = (BindICBCStep3Frag) bind.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each code box takes one character of the SMS code: box i gets substring(i, i + 1), so
        // with six boxes the six digits are spread one per box.
        for (int i = 0; i < code.codes.length; i++) {
            code.codes[i].setText(LoginJobTest.sms("0811112222").substring(i, i + 1));
        }
        code.binding.nextBtn.performClick();
        Screens.waitFor(() -> bind.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BindICBCStep4Frag);
        // the last page says the card is bound; its button closes the binding
        android.view.View last = bind.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        Screens.layOut(last);
        assertTrue(Screens.findText(last, bind.getString(R.string.bind_icbc_done_tips)) != null);
        android.widget.TextView done = last.findViewById(R.id.done);
        // The first view whose text is "Done" must be the done button itself, and it must be at
        // least 48 pixels tall.
        assertTrue(Screens.findText(last, "Done") == done && done.getHeight() >= 48);
        done.performClick();
        assertTrue(bind.isFinishing());

        // A fresh list must now hold four cards. The new one sits at index 2 and its id embeds the
        // card number that was typed.
        BankCardMainActivity activity = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        Screens.waitFor(() -> cards(activity) != null && cards(activity).getCount() == 4);
        assertEquals("icbc-6222020200112233", ((BankCardItemEntity) cards(activity).getItem(2)).bankBdId);
    }

    /** A freeze that the server refuses says why, and the switch goes back. */
    @Test
    public void aRefusedFreezeSaysWhyAndTheSwitchGoesBack() throws Exception {
        // The backend reference is kept so that a refusal can be installed on it and removed from
        // it.
        stubs.backend.StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-virtual-refused");
        BankCardMainActivity activity = Robolectric.buildActivity(BankCardMainActivity.class).setup().get();
        activity.findViewById(R.id.rl_top_tip_bar_layout).performClick();
        BankCardVirtualFragment card = activity.virtualFragment;
        Screens.waitFor(() -> card.pager.getAdapter() != null);
        card.virtualCardView.findViewById(R.id.rl_card_lock).performClick();
        ((CashierPayDialog) ShadowDialog.getLatestDialog()).passwordInput.setText("135790");
        Screens.waitFor(() -> card.cardSwitch.getVisibility() == android.view.View.VISIBLE);
        // The refusal goes in only after the password check, so the card load and the verification
        // get normal answers and only the freeze call fails. The finally block removes the handler
        // again so later tests are not affected.
        ScanPayJobTest.refuse(backend, "/api/wallet/virtualCard/cardOp", "BC5003", "Card service busy");
        try {
            card.cardSwitch.performClick();
            // The toast must show the server's message as sent, and the switch must fall back to
            // unchecked.
            Screens.waitFor(() -> "Card service busy".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            assertFalse(card.cardSwitch.isChecked());
        } finally {
            backend.server.removeContext("/api/wallet/virtualCard/cardOp");
        }
    }
}
