package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;

import com.alibaba.android.arouter.launcher.ARouter;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.host.LegacyMediaProvider;
import asia.bluepay.wallet.kyc.activity.KYCAddressActivity;
import asia.bluepay.wallet.kyc.activity.KYCCameraActivity;
import asia.bluepay.wallet.kyc.activity.KYCMainActivity;
import asia.bluepay.wallet.kyc.activity.KYCPhotoExampleActivity;
import asia.bluepay.wallet.kyc.activity.KYCSignActivity;
import asia.bluepay.wallet.kyc.fragment.KYCForeignerFragment;
import asia.bluepay.wallet.kyc.fragment.KYCThaiFragment;
import asia.bluepay.wallet.kyc.view.KYCEditLayout;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.main.MainActivity;
import pl.aprilapps.easyphotopicker.EasyImage;
import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.RouteNavigator;

/**
 * KYC: the Thai form filled through its camera, signature pad and pickers (each address's area through the
 * picker's tabs and Save, the occupation through its picker) and submitted carries the form and the uploaded images, the signature's strokes on a clear ground; the foreigner form with its
 * pickers, card photos and the employee card's cropped photo is submitted; an employee card photo selected from
 * the device arrives through the crop; a transfer for a user not
 * verified goes to the KYC prompt first.
 */
@RunWith(RobolectricTestRunner.class)
public class KycJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The screen that from started for a result, shown. */
    private static <T extends Activity> T open(Activity from, Class<T> type, Intent[] started) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(type.getSimpleName() + " started", next);
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        started[0] = next.intent;
        T screen = Robolectric.buildActivity(type, next.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** screen closes; its result goes back to from, as Android hands it on. */
    private static void giveBack(Activity from, Intent started, Activity screen) throws Exception {
        assertTrue(screen.getClass().getSimpleName() + " closed", Screens.idleUntil(screen::isFinishing));
        shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.idleUntil(() -> false);
    }

    private static void takePicture(KYCMainActivity main) throws Exception {
        Intent[] started = new Intent[1];
        KYCCameraActivity camera = open(main, KYCCameraActivity.class, started);
        camera.findViewById(R.id.takePicIv).performClick();
        giveBack(main, started[0], camera);
    }

    /** A popup's content measured and laid out on a phone of 360 x 640 dp, as it shows at the bottom. */
    private static View laidOut(View content) {
        float dp = content.getResources().getDisplayMetrics().density;
        content.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * dp), View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    /** A picker's Save shows its word and its close a picture, each at a size that can be tapped. */
    private static void assertSaveAndCloseShow(View picker) {
        float dp = picker.getResources().getDisplayMetrics().density;
        TextView save = picker.findViewById(R.id.tv_save);
        assertEquals(picker.getResources().getString(R.string.kyc_sign_save), save.getText().toString());
        ImageView close = picker.findViewById(R.id.verifyingCloseIv);
        assertTrue(close.getDrawable().getIntrinsicHeight() > 0);
        assertTrue(save.getHeight() >= 24 * dp && close.getHeight() >= 24 * dp && close.getWidth() >= 24 * dp);
    }

    /**
     * The address screen from the field's icon: its area picked through the picker's tabs, province, district and
     * sub-district in turn, and Save; the postal code and street typed; saved back to the form.
     */
    private static void pickAddress(KYCMainActivity main, View form, int field, String... places) throws Exception {
        form.findViewById(field).findViewById(R.id.iv_icon).performClick();
        Intent[] started = new Intent[1];
        KYCAddressActivity screen = open(main, KYCAddressActivity.class, started);
        screen.findViewById(R.id.kycAreaTv).performClick();
        View picker = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertSaveAndCloseShow(picker);
        int[] tabs = {R.id.tv_province, R.id.tv_district, R.id.tv_sub_district};
        int[] names = {R.string.kyc_address_province, R.string.kyc_address_district, R.string.kyc_address_sub_district};
        for (int level = 0; level < 3; level++) {
            // each tab is named until its place is picked
            TextView tab = picker.findViewById(tabs[level]);
            assertEquals("", tab.getText().toString());
            assertEquals(screen.getString(names[level]), tab.getHint().toString());
            assertTrue(tab.getHeight() > 0 && tab.isSelected());
            String place = places[level];
            assertTrue(place, Screens.idleUntil(() -> Screens.findText(laidOut(picker), place) != null));
            Screens.findText(picker, place).performClick();
            assertEquals(place, tab.getText().toString());
        }
        // the province tab shows the provinces again, the one picked marked; the sub-district tab leads back
        picker.findViewById(R.id.tv_province).performClick();
        assertTrue(Screens.findText(laidOut(picker), places[0]).isSelected());
        picker.findViewById(R.id.tv_sub_district).performClick();
        assertTrue(Screens.findText(laidOut(picker), places[2]).isSelected());
        picker.findViewById(R.id.tv_save).performClick();
        assertEquals(String.join(",", places[2], places[1], places[0]),
                ((TextView) screen.findViewById(R.id.kycAreaTv)).getText().toString());
        ((EditText) screen.findViewById(R.id.kycPostalCodeEt)).setText("10500");
        ((EditText) screen.findViewById(R.id.kycStreetEt)).setText("1 Silom Rd");
        Screens.findText(screen.getWindow().getDecorView(), screen.getString(R.string.kyc_sign_save)).performClick();
        giveBack(main, started[0], screen);
    }

    /** The occupation picker from the field's icon: closed by its close, opened again, the occupation tapped and saved. */
    private static void pickOccupation(View form, String... rows) throws Exception {
        View icon = form.findViewById(R.id.occupationEdit).findViewById(R.id.iv_icon);
        icon.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = laidOut(popup.getContentView());
        assertSaveAndCloseShow(picker);
        picker.findViewById(R.id.verifyingCloseIv).performClick();
        assertFalse(popup.isShowing());
        icon.performClick();
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String row : rows) {
            Screens.findText(laidOut(again.getContentView()), row).performClick();
        }
        assertTrue(Screens.findText(laidOut(again.getContentView()), rows[rows.length - 1]).isSelected());
        again.getContentView().findViewById(R.id.tv_save).performClick();
        assertFalse(again.isShowing());
    }

    private static Dialog confirmDialog() throws Exception {
        assertTrue("confirm dialog", Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Submit, confirmed: KYC shows that the form is being verified. */
    private static void submit(KYCMainActivity main) throws Exception {
        main.findViewById(R.id.kycSubmitBtn).performClick();
        Screens.findText(confirmDialog().getWindow().getDecorView(), main.getString(R.string.kyc_submit)).performClick();
        assertTrue("verifying", Screens.idleUntil(() -> main.findViewById(R.id.verifyingLayout).getVisibility() == View.VISIBLE));
    }

    /** The ID card's front through the camera; its back after the example page. */
    private static void takeCardPhotos(KYCMainActivity main, View form) throws Exception {
        form.findViewById(R.id.frontUploadIv).performClick();
        Screens.idleUntil(() -> false);
        takePicture(main);
        form.findViewById(R.id.behindUploadIv).performClick();
        Intent[] started = new Intent[1];
        KYCPhotoExampleActivity example = open(main, KYCPhotoExampleActivity.class, started);
        example.findViewById(R.id.takePhotoTv).performClick();
        giveBack(main, started[0], example);
        takePicture(main);
    }

    /** A camera or crop app writes its picture to the file that the intent names. */
    private static void writePicture(File file) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * The crop app: crops the picture that it is handed into the media store row that the intent names; returns the
     * picture handed and the cropped file.
     */
    private static Object[] crop(Activity chooser) throws Exception {
        return crop(chooser, new Intent());
    }

    /** As above, the crop app giving back that result intent. */
    private static Object[] crop(Activity chooser, Intent result) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        byte[] handed;
        try (InputStream in = chooser.getContentResolver().openInputStream(crop.intent.getData())) {
            handed = in.readAllBytes();
        }
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped;
        try (Cursor path = chooser.getContentResolver().query(output, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(path.moveToFirst());
            cropped = new File(path.getString(0));
            writePicture(cropped);
        }
        shadowOf(chooser).receiveResult(crop.intent, Activity.RESULT_OK, result);
        return new Object[]{handed, cropped};
    }

    /** The foreigner form of a new user, shown. */
    private static KYCMainActivity foreignerForm() throws Exception {
        ARouter.getInstance().build("/kyc/main").navigation();
        KYCMainActivity main = Robolectric.buildActivity(KYCMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("form", Screens.idleUntil(() -> main.getCurrentFragment() != null));
        main.findViewById(R.id.selectCountryTv).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.kyc_foreigner)).performClick();
        assertTrue("foreigner form", Screens.idleUntil(() -> main.getCurrentFragment() instanceof KYCForeignerFragment
                && ((Fragment) main.getCurrentFragment()).getView() != null));
        return main;
    }

    /** The foreigner form of a new user, whose employee card's "from the device" opened the chooser, and the gallery that asked. */
    private static final class DevicePick {
        KYCMainActivity main;
        KYCForeignerFragment form;
        Intent[] started = new Intent[1];
        Activity chooser;
        ShadowActivity.IntentForResult gallery;
    }

    private static DevicePick pickEmployeeCardFromDevice(String user) throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), user);
        LegacyMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DevicePick pick = new DevicePick();
        pick.main = foreignerForm();
        pick.form = (KYCForeignerFragment) pick.main.getCurrentFragment();
        pick.form.requireView().findViewById(R.id.ivEmployeeCard).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pick.main.getString(R.string.kyc_select_from_device)).performClick();
        pick.chooser = open(pick.main, ChoosePhotoActivity.class, pick.started);
        pick.gallery = shadowOf(pick.chooser).getNextStartedActivityForResult();
        return pick;
    }

    @Test
    public void anEmployeeCardPhotoSelectedFromTheDeviceArrivesCropped() throws Exception {
        DevicePick pick = pickEmployeeCardFromDevice("u-kyc-device");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.gallery.intent.getAction());
        // the gallery hands back a photo of the device, which goes to the crop app
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "card.jpg");
        writePicture(photo);
        shadowOf(pick.chooser).receiveResult(pick.gallery.intent, Activity.RESULT_OK, new Intent().setData(Screens.inGallery(photo)));
        Object[] crop = crop(pick.chooser);
        assertTrue("the crop app got the picked photo", Arrays.equals(Files.readAllBytes(photo.toPath()), (byte[]) crop[0]));
        giveBack(pick.main, pick.started[0], pick.chooser);
        assertEquals(((File) crop[1]).getAbsolutePath(), pick.form.getImageUpload().getEmployeeCardLocalPath());
        assertEquals(View.GONE, pick.form.requireView().findViewById(R.id.tvEmployeeCard).getVisibility());
    }

    /** A device without a crop app: the picked photo itself comes back, as a file that can be read. */
    @Test
    public void anEmployeeCardPhotoSelectedWithNoCropAppArrivesAsAFile() throws Exception {
        DevicePick pick = pickEmployeeCardFromDevice("u-kyc-no-crop");
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "card-no-crop.jpg");
        writePicture(photo);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(pick.chooser).receiveResult(pick.gallery.intent, Activity.RESULT_OK, new Intent().setData(Screens.inGallery(photo)));
        giveBack(pick.main, pick.started[0], pick.chooser);
        String path = pick.form.getImageUpload().getEmployeeCardLocalPath();
        assertTrue(path, new File(path).isFile());
    }

    /** A crop app that writes its output but gives back no intent, as many do when handed an output Uri. */
    @Test
    public void anEmployeeCardPhotoArrivesCroppedWhenTheCropAppGivesBackNoIntent() throws Exception {
        DevicePick pick = pickEmployeeCardFromDevice("u-kyc-no-intent");
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "card-no-intent.jpg");
        writePicture(photo);
        shadowOf(pick.chooser).receiveResult(pick.gallery.intent, Activity.RESULT_OK, new Intent().setData(Screens.inGallery(photo)));
        Object[] crop = crop(pick.chooser, null);
        giveBack(pick.main, pick.started[0], pick.chooser);
        assertEquals(((File) crop[1]).getAbsolutePath(), pick.form.getImageUpload().getEmployeeCardLocalPath());
    }

    @Test
    public void theForeignerFormIsSubmittedWithItsAddressAndPhotos() throws Exception {
        MainLooper.arouterOnThisApp();
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-kyc-foreigner");
        LegacyMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KYCMainActivity main = foreignerForm();
        View form = ((Fragment) main.getCurrentFragment()).requireView();

        ((EditText) form.findViewById(R.id.firstNameEt)).setText("John");
        ((EditText) form.findViewById(R.id.lastNameEt)).setText("Smith");
        ((KYCEditLayout) form.findViewById(R.id.passportNoEdit)).setText("AB1234567");
        for (int date : new int[]{R.id.birthDateEdit, R.id.expiryDateEdit}) {
            form.findViewById(date).findViewById(R.id.iv_icon).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        }
        form.findViewById(R.id.countryIssuanceEdit).findViewById(R.id.iv_icon).performClick();
        Screens.idleUntil(() -> false);
        // the country of issuance searched by name and tapped
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) picker.getChildAt(0)).setText("Japan");
        ((ListView) picker.getChildAt(1)).performItemClick(null, 0, 0);
        // the occupation and the current address open their pickers from their icons
        pickOccupation(form, "Business owner");
        pickAddress(main, form, R.id.editCurAddress, "Chiang Mai", "Mueang Chiang Mai", "Si Phum");
        takeCardPhotos(main, form);

        // the employee card: "Take photo", the camera, then the crop app writes into a new media store row
        form.findViewById(R.id.ivEmployeeCard).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.kyc_take_photo)).performClick();
        Intent[] started = new Intent[1];
        Activity chooser = open(main, ChoosePhotoActivity.class, started);
        ShadowActivity.IntentForResult camera = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        writePicture(EasyImage.lastlyTakenButCanceledPhoto(chooser));
        shadowOf(chooser).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        crop(chooser);
        giveBack(main, started[0], chooser);

        assertTrue("complete", main.findViewById(R.id.kycSubmitBtn).isEnabled());
        submit(main);
        JsonObject sent = backend.store.get("/api/wallet/kyc");
        assertEquals("1", sent.get("foreigner").getAsString());
        assertEquals("John", sent.get("name_en").getAsString());
        assertEquals("Business owner", sent.get("career").getAsString());
        assertEquals("Chiang Mai", sent.get("province").getAsString());
        assertEquals("Japan", sent.get("issuanceCountry").getAsString());
        for (String image : new String[]{"img_id_card_front", "img_id_card_behind", "work_permit_photo"}) {
            assertTrue(image, sent.get(image).getAsString().startsWith("https://"));
        }
        // reopened, KYC shows the foreigner's form as it was sent
        ARouter.getInstance().build("/kyc/main").navigation();
        KYCMainActivity again = Robolectric.buildActivity(KYCMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("foreigner form again", Screens.idleUntil(() -> again.getCurrentFragment() instanceof KYCForeignerFragment
                && Screens.findText(again.getWindow().getDecorView(), "John") != null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theThaiFormSignedAndSubmittedCarriesItsFieldsAndImages() throws Exception {
        MainLooper.arouterOnThisApp();
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-kyc");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/kyc/main").navigation();
        KYCMainActivity main = Robolectric.buildActivity(KYCMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("Thai form", Screens.idleUntil(() -> main.getCurrentFragment() instanceof KYCThaiFragment
                && ((Fragment) main.getCurrentFragment()).getView() != null));
        View form = ((Fragment) main.getCurrentFragment()).requireView();
        View submit = main.findViewById(R.id.kycSubmitBtn);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // the names asked for are the Thai ones, which the form sends
        assertNotNull(Screens.findText(form, main.getString(R.string.kyc_th_first_name)));
        assertNotNull(Screens.findText(form, main.getString(R.string.kyc_th_last_name)));

        takeCardPhotos(main, form);
        Intent[] started = new Intent[1];

        // the signature drawn on the pad
        form.findViewById(R.id.signIv).performClick();
        KYCSignActivity sign = open(main, KYCSignActivity.class, started);
        View pad = sign.findViewById(R.id.paletteView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 140, 60, 0));
        Screens.findText(sign.getWindow().getDecorView(), sign.getString(R.string.kyc_sign_save)).performClick();
        assertTrue("signature saved", Screens.idleUntil(sign::isFinishing));
        String signaturePath = shadowOf(sign).getResultIntent().getStringExtra("save_path");
        giveBack(main, started[0], sign);
        // the form shows the strokes on a clear ground
        ImageView signed = form.findViewById(R.id.signIv);
        assertTrue("signature shown", Screens.idleUntil(() -> signed.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = ((BitmapDrawable) signed.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(c -> c == Color.BLACK) && Arrays.stream(pixels).anyMatch(c -> c == Color.TRANSPARENT));

        // birth date from the picker, as preset; both addresses; occupation; names and card numbers typed
        form.findViewById(R.id.birthDateEdit).findViewById(R.id.iv_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        pickAddress(main, form, R.id.idAddressEdit, "Bangkok", "Bang Rak", "Si Lom");
        pickAddress(main, form, R.id.currentAddressEdit, "Nonthaburi", "Mueang Nonthaburi", "Bang Kraso");
        // each level's places were asked with the place picked above it
        assertEquals("1201", backend.store.get("/api/wallet/kyc").get("amphurId").getAsString());
        // "Other" opens the further occupations
        pickOccupation(form, "Other", "Freelancer");
        ((EditText) form.findViewById(R.id.firstNameEt)).setText("Somchai");
        ((KYCEditLayout) form.findViewById(R.id.citizenIdEdit)).setText("1234567890123");
        ((KYCEditLayout) form.findViewById(R.id.laserIdEdit)).setText("ab1234567890");
        assertEquals("1 2345 67890 12 3", ((KYCEditLayout) form.findViewById(R.id.citizenIdEdit)).getText().toString());
        assertFalse("no last name yet", submit.isEnabled());
        ((EditText) form.findViewById(R.id.lastNameEt)).setText("Jaidee");
        assertTrue(submit.isEnabled());

        submit(main);
        assertEquals(View.GONE, submit.getVisibility());
        assertEquals("1", CacheUtils.getString2("user_kyc_status", ""));
        // the verifying block's OK button leads home
        View ok = main.findViewById(R.id.verifyingOkBtn);
        assertTrue(ok.isShown());
        ok.performClick();
        assertEquals(MainActivity.class.getName(), MainLooper.nextStartedFromApp().getComponent().getClassName());
        // reopened, the page asks the server again, which now answers "verifying"
        CacheUtils.putString2("user_kyc_status", "");
        ARouter.getInstance().build("/kyc/main").navigation();
        KYCMainActivity again = Robolectric.buildActivity(KYCMainActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertTrue("still verifying", Screens.idleUntil(() -> again.findViewById(R.id.verifyingLayout).getVisibility() == View.VISIBLE));

        JsonObject sent = backend.store.get("/api/wallet/kyc");
        assertEquals("Somchai", sent.get("name_th").getAsString());
        assertEquals("Jaidee", sent.get("sirname_th").getAsString());
        assertEquals("1234567890123", sent.get("front_card").getAsString());
        assertEquals("AB1234567890", sent.get("behind_card").getAsString());
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 18) + "-01-01", sent.get("birthday").getAsString());
        assertEquals("Freelancer", sent.get("career").getAsString());
        assertEquals("Bangkok", sent.get("idCardProvince").getAsString());
        assertEquals("Si Lom", sent.get("idCardSubdistrict").getAsString());
        assertEquals("Nonthaburi", sent.get("province").getAsString());
        assertEquals("Mueang Nonthaburi", sent.get("district").getAsString());
        assertEquals("0", sent.get("foreigner").getAsString());
        // each image went to the object store, and the request names where it lies
        for (String image : new String[]{"img_id_card_front", "img_id_card_behind", "signatured"}) {
            assertTrue(image, sent.get(image).getAsString().startsWith("https://"));
        }
        byte[] signature = Files.readAllBytes(Paths.get(signaturePath));
        assertTrue(signature.length > 0);
        assertTrue("signature uploaded", backend.uploads.stream().anyMatch(b -> Arrays.equals(b, signature)));
        // the strokes show on the pad's clear ground: drawn pixels are black, the rest transparent
        Bitmap image = BitmapFactory.decodeByteArray(signature, 0, signature.length);
        assertEquals(Color.BLACK, image.getPixel(35, 25));
        assertEquals(Color.TRANSPARENT, image.getPixel(image.getWidth() - 1, image.getHeight() - 1));
    }

    @Test
    public void aTransferForAUserNotVerifiedOpensTheKycPromptAndThenTheForm() throws Exception {
        MainLooper.trackScreensOnThisApp();
        MainLooper.arouterOnThisApp();
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-kyc-transfer");
        CacheUtils.putString2("user_kyc_status", "");
        backend.put("u-kyc-transfer", "/api/wallet/kyc", "kyc_status", new JsonPrimitive("4"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

        assertTrue(RouteNavigator.navigate(home, "bluepayapp://app/wallet/transfer"));
        Dialog prompt = confirmDialog();
        assertNull("no transfer screen", shadowOf(home).getNextStartedActivity());
        assertNotNull(Screens.findText(prompt.getWindow().getDecorView(), home.getString(R.string.kyc_dialog_message)));
        Screens.findText(prompt.getWindow().getDecorView(), home.getString(R.string.kyc_dialog_button)).performClick();
        assertEquals(KYCMainActivity.class.getName(), MainLooper.nextStartedFromApp().getComponent().getClassName());
    }
}
