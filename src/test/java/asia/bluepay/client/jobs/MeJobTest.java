/*
 * Robolectric tests of the Me tab and the profile editor against the stub backend. showMeTab gets
 * the Me fragment from the IMeService that ARouter resolves, hosts it in a bare activity, and
 * polls until the expected name shows. nameView and balanceView read that fragment's views.
 * openEditProfile routes to the editor and waits for the server's name. selectPhoto drives the
 * photo picker, gallery and crop results until the upload succeeds, and shows compares an image
 * view's centre pixel with a colour. The tests log in as separate users, so one test's saved
 * changes stay under its own user's record. Cached values in CacheUtils are removed or overwritten
 * where a test needs the server's answer rather than the cache.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.appinfo.AboutActivity;
import asia.bluepay.wallet.main.MainActivity;
import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.service.me.IMeService;

/** Job 6: the Me tab, from the Me service as the main screen gets it, shows the user's own data. */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * The default case is user u-me, whose server name is Somchai.
     */
    static UserFragment showMeTab() throws Exception {
        return showMeTab("u-me", "Somchai");
    }

    /** The Me tab of the user (logged in first, unless null), once it shows the name. */
    static UserFragment showMeTab(String user, String name) throws Exception {
        MainLooper.arouterOnThisApp();
        // A null user keeps the current session; this is used to reopen the tab after an earlier
        // login or a join by code.
        if (user != null) {
            AppSession.logIn(TestBackend.start(), user);
        }
        Fragment fragment = ARouter.getInstance().navigation(IMeService.class).getMeFragment();
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it at once, so its view
        // exists before the name is read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserFragment me = (UserFragment) fragment;
        // Idles the main looper and sleeps 50 ms, for up to 100 rounds (about 5 s), until the name
        // view shows the name. The method returns either way, so callers check the name
        // themselves. With the empty name "", the loop stops as soon as the name view is empty.
        for (int i = 0; i < 100 && !name.contentEquals(nameView(me).getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return me;
    }

    static TextView nameView(UserFragment me) {
        // Valid only after the fragment's view has been created.
        return me.getView().findViewById(R.id.tv_user_name);
    }

    static TextView balanceView(UserFragment me) {
        ListView list = me.getView().findViewById(R.id.list_view);
        // The balance row is the first child after the header views; with one header view, for
        // example, it is child 1. Child indexes match list positions only while the list's first
        // row is on screen.
        return list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_msg);
    }

    @Test
    public void theHeaderAndBalanceComeFromTheServerAndTheEyeHidesTheBalance() throws Exception {
        UserFragment me = showMeTab();
        assertEquals("Somchai", nameView(me).getText().toString());
        assertEquals("0812345678", ((TextView) me.getView().findViewById(R.id.tv_user_msisdn)).getText().toString());
        assertEquals("THB 1,250.50", balanceView(me).getText().toString());

        // The eye is looked up in child 1, which is the balance row when the list has a single
        // header view.
        View eye = ((ListView) me.getView().findViewById(R.id.list_view)).getChildAt(1).findViewById(R.id.iv_title_help);
        eye.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The eye replaces the balance text with the app's hidden-balance string.
        assertEquals(me.getString(unnamed.ResourceIds4.me_balance_invisible), balanceView(me).getText().toString());
    }

    /** After a purchase at a machine, the Me tab once points at its pickup-code row, with the codes' icon; OK closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen, which holds the guide's OK
    public void afterAMachinePurchaseTheMeTabPointsAtThePickupCodes() throws Exception {
        MainLooper.arouterOnThisApp();
        stubs.backend.StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-me-guide");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Me tab through the main screen's tab views. The next wait needs both the name
        // and the fragment's balance field from the server.
        Screens.tap(main.tabViews.get(MainActivity.TAB_ME));
        UserFragment me = (UserFragment) main.findTabFragment(MainActivity.TAB_ME);
        Screens.waitFor(() -> "Somchai".contentEquals(nameView(me).getText()) && me.balance != null);
        // Switches back to home so that the next tap shows the Me tab again.
        Screens.tap(main.tabViews.get(MainActivity.TAB_HOME));
        // a purchase at a machine: 25.00 off the wallet, and the Me service marks that the user bought there
        backend.put("u-me-guide", "/api/wallet/user", "balance", new com.google.gson.JsonPrimitive("1225.50"));
        // Clearing the Me service's cache makes the tab ask the server again when it is shown
        // next.
        ARouter.getInstance().navigation(IMeService.class).clearMeCache();

        Screens.tap(main.tabViews.get(MainActivity.TAB_ME));
        // Waits for a dialog that holds the pickup icon view, which is the pickup-code guide.
        Screens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_user_fragment_pickup_icon) != null);
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ImageView icon = guide.findViewById(R.id.iv_user_fragment_pickup_icon);
        // The icon must be on screen with a drawable of positive intrinsic width.
        assertTrue("the icon", icon.isShown() && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0);
        Screens.tap(guide.findViewById(R.id.btn_user_fragment_pickup_code));
        assertTrue("closed", !guide.isShowing());
        // The fragment's balance field changes to 1225.50, the value the backend was given above.
        Screens.waitFor(() -> "1225.50".equals(me.balance)); // the wallet, asked again
    }

    @Test
    public void theAboutRowOpensTheAboutPage() throws Exception {
        UserFragment me = showMeTab();
        ListView list = me.getView().findViewById(R.id.list_view);
        // The about row is the last item, at the header count plus the item count minus one. With
        // one header and 6 items, for example, it is position 6. ITEM_ABOUT is passed as the item
        // id for the click listener.
        int position = list.getHeaderViewsCount() + me.items.size() - 1;
        list.performItemClick(null, position, UserFragment.ITEM_ABOUT);
        Intent next = MainLooper.nextStartedFromApp();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    static asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity openEditProfile(String user) throws Exception {
        // Logs in as the given user, routes to the editor and builds it from the started intent.
        // The wait expects the server name Somchai, and its result is not asserted.
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), user);
        ARouter.getInstance().build("/me/userinfo/edit").navigation();
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit = Robolectric.buildActivity(
                asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        MainLooper.idleUntil(() -> "Somchai".equals(edit.binding.etName.getText().toString()));
        return edit;
    }

    @Test
    public void aChangedNameIsSentAndKeptAsTheUsersName() throws Exception {
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit = openEditProfile("u-edit1");
        assertEquals("the server's name is shown", "Somchai", edit.binding.etName.getText().toString());
        TextView save = edit.getActionBarView().rightTextView;
        // Save stays unclickable until a field has changed.
        assertEquals("nothing changed yet", false, save.isClickable());

        edit.binding.etName.setText("Somsak");
        edit.binding.etAge.setText("31");
        save.performClick();
        // The editor finishes once the save has gone through.
        MainLooper.idleUntil(edit::isFinishing);

        // The store keeps the last update request's fields. sex is sent as "0" although it was not
        // edited.
        com.google.gson.JsonObject sent = TestBackend.start().store.get("/api/wallet/user");
        assertEquals("Somsak", sent.get("user_name").getAsString());
        assertEquals("31", sent.get("age").getAsString());
        assertEquals("0", sent.get("sex").getAsString());
        // After the save, UserConfig's blue id holds the new name.
        assertEquals("Somsak", unnamed.UserConfig.getInstance().getUserBlueId());
        assertTrue("success toast", org.robolectric.shadows.ShadowToast.showedToast(
                edit.getString(unnamed.ResourceIds4.me_upload_success)));

        // Opened again, the profile comes from the server with the saved name.
        unnamed.CacheUtils.putString2("user_blueid", "");
        ARouter.getInstance().build("/me/userinfo/edit").navigation();
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity again = Robolectric.buildActivity(
                asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        MainLooper.idleUntil(() -> again.binding.etName.getText().length() > 0);
        assertEquals("Somsak", again.binding.etName.getText().toString());
        assertEquals("31", again.binding.etAge.getText().toString());

        // The save was this user's alone: another user's profile keeps its own name.
        assertEquals("Somchai", openEditProfile("u-edit3").binding.etName.getText().toString());
    }

    /** Edit profile's avatar or background row, "Select photo": a picture of one colour from the gallery, cropped, until uploaded. */
    static void selectPhoto(asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit, View row, java.awt.Color colour) throws Exception {
        // Resetting the toasts makes the final wait see this upload's success toast rather than an
        // earlier one.
        org.robolectric.shadows.ShadowToast.reset();
        row.performClick();
        // The row's click opens a dialog, and its "Select photo" entry is found and clicked by its
        // text.
        Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                edit.getString(unnamed.ResourceIds4.me_select_photo)).performClick();
        // The editor started the photo chooser for a result, and the chooser is built from that
        // intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        android.app.Activity chooser = Robolectric.buildActivity(asia.bluepay.wallet.baseactivity.ChoosePhotoActivity.class, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The file name is the colour's RGB value as an int; Color.RED, for example, gives
        // "-65536.jpg".
        java.io.File photo = Screens.photoOf(colour, colour.getRGB() + ".jpg");
        Intent gallery = shadowOf(chooser).getNextStartedActivityForResult().intent;
        // Answers the chooser's gallery request with the photo's gallery content uri.
        shadowOf(chooser).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(Screens.inGallery(photo)));
        // the crop app writes the picture, already square, to the media store row that it is handed
        Intent crop = shadowOf(chooser).getNextStartedActivityForResult().intent;
        // Reads the file path from the DATA column of the crop's EXTRA_OUTPUT row and copies the
        // photo there. Files.copy without REPLACE_EXISTING fails if that file already exists.
        try (android.database.Cursor output = chooser.getContentResolver().query(crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT),
                new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            output.moveToFirst();
            java.nio.file.Files.copy(photo.toPath(), new java.io.File(output.getString(0)).toPath());
        }
        shadowOf(chooser).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent());
        // Hands the chooser's own result code and result intent back to the editor's pending
        // request.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Screens.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(edit.getString(unnamed.ResourceIds4.me_upload_success)));
    }

    /** Whether the view shows a picture of that colour (a JPEG's, near enough), not a placeholder. */
    static boolean shows(android.widget.ImageView view, java.awt.Color colour) {
        // Placeholders and other drawables that are not bitmaps count as not showing the colour.
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            return false;
        }
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // JPEG compression shifts colours slightly, so the channel differences are summed and
        // compared with 30. For example, a pixel of (250, 3, 2) against red (255, 0, 0) differs by
        // 5 + 3 + 2 = 10, which passes.
        return Math.abs(android.graphics.Color.red(pixel) - colour.getRed()) + Math.abs(android.graphics.Color.green(pixel) - colour.getGreen())
                + Math.abs(android.graphics.Color.blue(pixel) - colour.getBlue()) < 30;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the pictures' pixels as decoded
    public void twoAvatarsInTurnAndABackgroundAreUploadedAndShownAgainAfterANewStart() throws Exception {
        // Installed, and read permission granted, before the photo steps, because those steps
        // query the media store.
        asia.bluepay.client.host.LegacyMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        UserFragment me = showMeTab("u-pic", "Somchai");
        // Tapping the header opens the profile editor, which is built from the started intent.
        me.headerView.performClick();
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit = Robolectric.buildActivity(
                asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        selectPhoto(edit, edit.binding.ivUserIcon, java.awt.Color.RED);
        Screens.waitFor(() -> shows(edit.binding.ivUserIcon, java.awt.Color.RED));
        // Reopens the Me tab in the same session to check that the new red avatar reaches the
        // header.
        UserFragment red = showMeTab(null, "Somchai");
        Screens.waitFor(() -> shows(red.headerView.avatarView, java.awt.Color.RED));

        selectPhoto(edit, edit.binding.ivUserIcon, java.awt.Color.BLUE);
        selectPhoto(edit, edit.binding.llEditUserBg, java.awt.Color.GREEN);
        Screens.waitFor(() -> shows(edit.binding.ivUserIcon, java.awt.Color.BLUE) && shows(edit.binding.ivUserBg, java.awt.Color.GREEN));

        // a new start on another device: nothing cached, the user's record answers the pictures
        unnamed.CacheUtils.remove2("user_icon");
        unnamed.CacheUtils.remove2("user_bg");
        UserFragment blue = showMeTab("u-pic", "Somchai");
        Screens.waitFor(() -> shows(blue.headerView.avatarView, java.awt.Color.BLUE));
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity again = openEditProfile("u-pic");
        Screens.waitFor(() -> shows(again.binding.ivUserIcon, java.awt.Color.BLUE) && shows(again.binding.ivUserBg, java.awt.Color.GREEN));
    }

    @Test
    public void aNumberThatJoinedByCodeSeesItsOwnRecord() throws Exception {
        // Joins with a new number by code, leaving that session logged in.
        LoginJobTest.joinByCode("0891234567");

        // Nothing of another user's: no name yet and an empty wallet.
        unnamed.CacheUtils.putString2(unnamed.UserConfig.KEY_BALANCE, "999");
        // The empty name lets showMeTab return once the name view is empty.
        UserFragment me = showMeTab(null, "");
        ListView list = me.getView().findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getChildAt(list.getHeaderViewsCount()) != null && "THB 0.00".contentEquals(balanceView(me).getText()));
        assertEquals("", nameView(me).getText().toString());
        assertEquals("0891234567", ((TextView) me.getView().findViewById(R.id.tv_user_msisdn)).getText().toString());
    }

    @Test
    public void aNumberThatJoinedByCodeHasNoneOfTheSeedsCardsTicketsOrPickupCodes() throws Exception {
        LoginJobTest.joinByCode("0891234568");
        asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity cards = Robolectric.buildActivity(
                asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity.class).setup().get();
        // Waits for the card manager's list and its adapter, then expects no cards.
        Screens.waitFor(() -> cards.managerFragment.bankCardList != null && BankCardJobTest.cards(cards) != null);
        assertEquals(0, BankCardJobTest.cards(cards).getCount());

        asia.bluepay.client.business.module.voucher.VoucherActivity vouchers = Robolectric.buildActivity(
                asia.bluepay.client.business.module.voucher.VoucherActivity.class).setup().get();
        // The ticket-count text is the app's format string filled with "0".
        String none = String.format(vouchers.getString(R.string.voucher_main_ticket_num), "0");
        Screens.waitFor(() -> none.contentEquals(vouchers.binding.tvVoucherTicketNum.getText()));
        assertEquals(View.VISIBLE, vouchers.binding.tvVoucherMainNoTicket.getVisibility());
        asia.bluepay.client.business.module.voucher.TicketListActivity tickets = Robolectric.buildActivity(
                asia.bluepay.client.business.module.voucher.TicketListActivity.class).setup().get();
        Screens.waitFor(() -> tickets.binding.emptyView.getVisibility() == View.VISIBLE);

        // the waiting codes: the empty places alone, not the seed's 739201
        asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity codes = Robolectric.buildActivity(
                asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView waiting = codes.findViewById(R.id.rv_pickup_invalid_list);
        // Waits for at least 5 items, which are the empty places, then lays out the list so its
        // rows can be searched for the seed's code.
        Screens.waitFor(() -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() >= 5);
        Screens.layOut(waiting);
        assertEquals(null, Screens.findText(waiting, "739201"));
    }

    @Test
    public void aRefusedSaveShowsWhyAndKeepsTheOldName() throws Exception {
        stubs.backend.StubBackend backend = TestBackend.start();
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit = openEditProfile("u-edit2");
        // refuse makes the update path answer BC4001 with "Name not allowed". The finally block
        // removes that handler so other tests save normally.
        ScanPayJobTest.refuse(backend, "/api/wallet/user/updateUserInfo", "BC4001", "Name not allowed");
        try {
            edit.binding.etName.setText("Bad Name");
            edit.getActionBarView().rightTextView.performClick();
            // Waits until the latest dialog is a ConfirmDialog, which carries the server's
            // message.
            MainLooper.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof unnamed.ConfirmDialog);

            assertEquals("Name not allowed",
                    ((unnamed.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).params.message);
            // The stored blue id keeps the old name, and the editor stays open.
            assertEquals("Somchai", unnamed.UserConfig.getInstance().getUserBlueId());
            assertEquals(false, edit.isFinishing());
        } finally {
            backend.server.removeContext("/api/wallet/user/updateUserInfo");
        }
    }

    @Test
    public void aUserWithoutAPictureSeesTheDefaultAvatarAndBackground() throws Exception {
        asia.bluepay.wallet.me.ui.userinfo.EditUserInfoActivity edit = openEditProfile("u-nopic");
        // Waits for both drawables, then checks through the drawables' shadows that they were made
        // from the default icon and background resources.
        MainLooper.idleUntil(() -> edit.binding.ivUserIcon.getDrawable() != null && edit.binding.ivUserBg.getDrawable() != null);
        assertEquals(R.drawable.common_user_default_icon, shadowOf(edit.binding.ivUserIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.me_user_default_bg, shadowOf(edit.binding.ivUserBg.getDrawable()).getCreatedFromResId());
    }
}
