/*
 * Drives each scan-to-pay path from a decoded QR code to the page that code opens, against the
 * test backend. frameShowing paints a code into a camera frame, and scan() feeds that frame to
 * QRCodeScanActivity's camera and builds the ScanQueryActivity it starts. The tests then build
 * each next screen from the intent the app started, and check the requests the backend recorded,
 * the cashier's request, the result page and the balance. PayManager is a singleton, so every test
 * that reaches the cashier resets it before finishing; otherwise the next test's wait on
 * cashierRequest would pass at once on a stale request.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.R;
import asia.bluepay.client.TestBackend;
import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivity;
import asia.bluepay.client.host.LegacyMediaProvider;
import asia.bluepay.client.business.module.merchant.MerchantQRCodeInputDetailActivity;
import asia.bluepay.client.business.module.merchant.MerchantQRCodePayDetailActivity;
import asia.bluepay.wallet.orders.page.scan.VMScanConfirmActivity;
import asia.bluepay.wallet.payresult.activity.PayResultActivity;
import asia.bluepay.wallet.scan.QRCodeScanActivity;
import asia.bluepay.wallet.scan.ScanQueryActivity;
import stubs.backend.StubBackend;
import unnamed.CashierPayDialog;
import unnamed.PayManager;

/**
 * Job 10: a merchant's QR code seen by the camera, or in a picture picked from the gallery, is looked up and paid at
 * the merchant's pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPayJobTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** One NV21 camera frame of the given size showing the QR code of text on white. */
    static byte[] frameShowing(String text, int width, int height) throws Exception {
        // The code is a square as wide as the frame's shorter side, so it always fits; a 640×480
        // preview gives a 480×480 code.
        int side = Math.min(width, height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is a full-size luma plane followed by interleaved VU samples at a quarter of the
        // pixel count each, so w·h·3/2 bytes; 640×480 gives 307200 + 153600 = 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luma 255 everywhere makes the background white.
        Arrays.fill(frame, 0, width * height, (byte) 255);
        // 128 is neutral chroma, so the frame is pure grey levels and only the luma plane carries
        // the code.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // The code is centred; for 640×480 it starts at column 80, row 0.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // Only the luma plane is written, row-major: a dark module sets that pixel to
                    // black (0).
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    /** Answers one path as the gateway answers a refused request, until removed. */
    static void refuse(StubBackend backend, String path, String status, String message) {
        // HttpServer contexts match by path prefix, so this handler answers the path and anything
        // under it; createContext rejects a path that already has a context.
        backend.server.createContext(path, exchange -> {
            // The request body is read in full before replying, so the client's upload completes.
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"status\":\"" + status + "\",\"walletStatusMsg\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The refusal is expressed in the JSON status, not in the HTTP code, which is always
            // 200 with the body's exact length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** Opens the scanner as the app does and lets its camera see the code; returns the lookup screen it opens. */
    static ScanQueryActivity scan(String code) throws Exception {
        // The intent comes from the activity's own createIntent with FROM_DEFAULT, as the app's
        // entry point builds it.
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class,
                QRCodeScanActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), QRCodeScanActivity.FROM_DEFAULT)).setup().get();
        Camera camera = scanner.scanCodeView.camera;
        assertNotNull("the scanner opened the camera", camera);
        // The frame must match the camera's preview size, which the decoder reads it against.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Hands the painted frame to the scanner's registered preview callback, as if the camera
        // had captured it.
        shadowOf(camera).invokePreviewCallback(frameShowing(code, size.width, size.height));
        // getNextStartedActivity consumes the queued intent, so it is caught in this one-slot
        // array inside the condition the moment it appears; the array also lets the lambda assign
        // it.
        Intent[] next = new Intent[1];
        MainLooper.idleUntil(() -> (next[0] = shadowOf(scanner).getNextStartedActivity()) != null);
        assertNotNull("a decoded code starts the lookup", next[0]);
        assertEquals(ScanQueryActivity.class.getName(), next[0].getComponent().getClassName());
        // The lookup screen receives the raw decoded text under the "code" extra.
        assertEquals(code, next[0].getStringExtra("code"));
        return Robolectric.buildActivity(ScanQueryActivity.class, next[0]).setup().get();
    }

    @Test
    public void aScannedMerchantCodeOpensItsPayPageAndNextCreatesTheOrderForTheCashier() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-scan");
        ScanQueryActivity query = scan("https://qr.example/m/M-88"); // a merchant code with its amount

        Intent opened = MainLooper.nextStartedFromApp();
        // The lookup request sends the raw scanned text as data to the scan endpoint.
        assertEquals("https://qr.example/m/M-88", backend.store.get("/api/system/pluswallet/scan").get("data").getAsString());
        assertEquals(MerchantQRCodePayDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The lookup screen finishes once it has forwarded to the pay page.
        assertTrue(query.isFinishing());

        MerchantQRCodePayDetailActivity pay = Robolectric.buildActivity(MerchantQRCodePayDetailActivity.class, opened).setup().get();
        assertEquals("Tea Shop", pay.accountName.getText().toString());
        assertEquals("0899990000", pay.accountPhone.getText().toString());
        // The amount is only required to appear somewhere in the text, whatever surrounds it.
        assertTrue(pay.payMoneyText.getText().toString(), pay.payMoneyText.getText().toString().contains("120"));

        // A type-5 code carries no product: next creates the merchant's order, which the cashier then pays.
        pay.nextButton.performClick();
        // Creating the order is asynchronous; cashierRequest is set only once the backend has
        // answered.
        MainLooper.idleUntil(() -> PayManager.getInstance().cashierRequest != null);
        JsonObject order = backend.store.get("/api/wallet/merchant");
        assertEquals("M-88", order.get("merchantId").getAsString());
        assertEquals("120.00", order.get("price").getAsString());
        assertEquals("tk-1", order.get("req0").getAsString());
        assertTrue(PayManager.getInstance().cashierRequest.id.startsWith("P-"));
        // The fixed amount travels with two decimals, 120.00, unlike an amount the user types (see
        // 85.5 below).
        assertEquals("120.00", PayManager.getInstance().cashierRequest.product_price);
        assertEquals("Milk tea", PayManager.getInstance().cashierRequest.tradeName);
        PayManager.getInstance().reset();
    }

    @Test
    public void aVendingMachinesCodeOpensItsGoodsConfirmPageAndTheCashierTakesTheGoodsPriceLessTheVoucherPicked() throws Exception {
        StubBackend backend = TestBackend.start();
        AppSession.logIn(backend, "u-scan-vm");
        MainLooper.arouterOnThisApp();
        scan("https://qr.example/vm/VM-0042/c-5"); // machine VM-0042's Iced Coffee, listed at 25.00
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(VMScanConfirmActivity.class.getName(), opened.getComponent().getClassName());
        VMScanConfirmActivity confirm = Robolectric.buildActivity(VMScanConfirmActivity.class, opened).setup().get();
        assertEquals("Iced Coffee", confirm.getBinding().tvSkuDescription.getText().toString());
        assertEquals("25.00", confirm.getBinding().tvDiscPriceTotal.getText().toString());
        assertTrue("the goods' picture", Screens.idleUntil(Screens.showsServed(confirm.getBinding().ivSku, "iced-coffee.png")));
        // The price shown now reaches 25.00 only after the voucher list has loaded.
        assertTrue("vouchers loaded", Screens.idleUntil(() -> "25.00".contentEquals(confirm.getBinding().tvPriceNow.getText())));

        // The voucher row opens the picker; a finger on the THB 5 row prices the order again: 25.00 less 5.
        Screens.tap(confirm.getBinding().voucherLayout.rootView);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Idling lets the picker's list create its rows as children before getChildAt(1) picks the
        // THB 5 one.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(((ListView) picker.findViewById(R.id.lv_voucher_card_select)).getChildAt(1));
        assertEquals("5 THB off", confirm.getBinding().voucherLayout.voucherText.getText().toString());
        // 25.00 less the 5 THB voucher is 20.00, and the repricing arrives asynchronously.
        assertTrue("priced", Screens.idleUntil(() -> "20.00".contentEquals(confirm.getBinding().tvPriceNow.getText())));

        confirm.getBinding().btnVmPayConfirm.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog cashier = PayManager.getInstance().getPayDialog();
        assertTrue(cashier.priceText.getText().toString(), cashier.priceText.getText().toString().contains("20.00"));
        // The backend keeps orders by shopping_id; the stored order already carries the discounted
        // price, not just the dialog.
        assertEquals("20.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());
        CashierJobTest.enterPassword(cashier, "135790");
        Intent result = CashierJobTest.nextResultScreen();
        // The result screen reads its data from the "ui" map, where "0" is the success status.
        assertEquals("0", ((HashMap<?, ?>) result.getSerializableExtra("ui")).get("pay_result_status"));
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        Screens.idleUntil(() -> Screens.findText(page.getWindow().getDecorView(), "Amount") != null);
        assertNotNull(Screens.findText(page.getWindow().getDecorView(), "20.00"));
        PayManager.getInstance().reset();
        // 20.00 paid from the wallet's 1,250.50
        asia.bluepay.wallet.me.ui.UserFragment me = MeJobTest.showMeTab(null, "Somchai");
        // 1,250.50 less 20.00 is 1,230.50; waitFor fails after about 5 s and reports the last
        // toast.
        Screens.waitFor(() -> "THB 1,230.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }

    @Test
    public void aScannedBillIsChargedItsAmountLessTheVoucherPicked() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-scan-bill");
        scan("|099400016550100 123456789012"); // the water bill of account 123456789012, 280.00
        BillPaymentPayeeActivity bill = Robolectric.buildActivity(BillPaymentPayeeActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertEquals("Water bill", bill.payeeName.getText().toString());
        // The voucher bar is shown only once the bill's vouchers have loaded.
        assertTrue("vouchers", Screens.idleUntil(() -> bill.voucherSelectBar.getVisibility() == View.VISIBLE));

        // A finger on the voucher bar opens the picker, and one on the THB 5 row picks it.
        Screens.layOut(bill.getWindow().getDecorView());
        Screens.tap(bill.voucherSelectBar.rootView);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's list is laid out too, so its rows exist as children with real bounds to
        // tap.
        Screens.layOut(picker.getWindow().getDecorView());
        Screens.tap(((ListView) picker.findViewById(R.id.lv_voucher_card_select)).getChildAt(1));
        // The bar's tip text carries a prefix before the voucher's name, so only its end is
        // compared.
        assertTrue(bill.voucherSelectBar.defaultTipView.getText().toString().endsWith("5 THB off"));

        // The cashier, the result and the balance: 280.00 less 5.
        Screens.tap(bill.payButton);
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierPayDialog cashier = PayManager.getInstance().getPayDialog();
        // 280.00 less the 5 THB voucher is 275.00.
        assertTrue(cashier.priceText.getText().toString(), cashier.priceText.getText().toString().contains("275.00"));
        assertEquals("C-5", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("ref2").getAsString());
        CashierJobTest.enterPassword(cashier, "135790");
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, CashierJobTest.nextResultScreen()).setup().get();
        Screens.idleUntil(() -> Screens.findText(result.getWindow().getDecorView(), "Amount") != null);
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "275.00"));
        PayManager.getInstance().reset();
        asia.bluepay.wallet.me.ui.UserFragment me = MeJobTest.showMeTab(null, "Somchai");
        // 1,250.50 less 275.00 is 975.50.
        Screens.waitFor(() -> "THB 975.50".contentEquals(MeJobTest.balanceView(me).getText()));
    }

    @Test
    public void aQrPicturePickedFromTheGalleryIsScannedAndLookedUp() throws Exception {
        AppSession.logIn(TestBackend.start(), "u-scan");
        // Installed before inGallery, which inserts the picture's media store row.
        LegacyMediaProvider.install();
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class,
                QRCodeScanActivity.createIntent(RuntimeEnvironment.getApplication(), QRCodeScanActivity.FROM_DEFAULT)).setup().get();
        // the album icon shows; a tap on it opens the gallery
        assertTrue("the album icon", scanner.mGalleryView.isShown() && scanner.mGalleryView.getDrawable() != null && scanner.mGalleryView.getDrawable().getIntrinsicWidth() > 0);
        Screens.tap(scanner.mGalleryView);
        // The request is kept so the result can be delivered against the same intent below.
        ShadowActivity.IntentForResult gallery = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Draining it keeps the wait further down from taking the gallery intent for the lookup.
        shadowOf(scanner).getNextStartedActivity(); // the same gallery intent, among all those started

        // the gallery hands back a photo of the merchant's code
        BitMatrix code = new QRCodeWriter().encode("https://qr.example/m/M-88", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "qr.png");
        javax.imageio.ImageIO.write(image, "png", photo);
        Uri picked = Screens.inGallery(photo);
        // The scanner receives the content Uri of the picked photo as an OK result to its gallery
        // request, as a gallery app returns it.
        shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent[] next = new Intent[1];
        MainLooper.idleUntil(() -> (next[0] = shadowOf(scanner).getNextStartedActivity()) != null);
        assertNotNull("the picture's code starts the lookup", next[0]);
        assertEquals(ScanQueryActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("https://qr.example/m/M-88", next[0].getStringExtra("code"));
    }

    @Test
    public void aCodeWithoutAmountAsksForItWithinTheLimitsAndPaysTheMerchant() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-scan3");
        scan("https://qr.example/m/M-88/open"); // the merchant's code without an amount
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(MerchantQRCodeInputDetailActivity.class.getName(), opened.getComponent().getClassName());
        MerchantQRCodeInputDetailActivity input = Robolectric.buildActivity(MerchantQRCodeInputDetailActivity.class, opened).setup().get();
        assertEquals("Tea Shop", input.accountName.getText().toString());
        // Next stays disabled until an amount is typed.
        assertFalse("no amount typed yet", input.nextButton.isEnabled());

        // each amount typed asks for the merchant's promotions at that price: the order is placed after both answers
        input.moneyInput.setText("40001");
        // 40001 is over the 40000 limit, so next is disabled, yet the promotions request below is
        // still sent for that price.
        assertFalse("above 40000 can't be paid", input.nextButton.isEnabled());
        // Waiting for each promotions request before typing the next amount keeps the two answers
        // in order, so the order placed below follows both.
        MainLooper.idleUntil(() -> "40001.0".equals(backend.store.get("/api/wallet/merchant").get("price").getAsString()));
        input.moneyInput.setText("85.5");
        assertTrue(input.nextButton.isEnabled());
        MainLooper.idleUntil(() -> "85.5".equals(backend.store.get("/api/wallet/merchant").get("price").getAsString()));
        input.nextButton.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().cashierRequest != null);
        JsonObject sent = backend.store.get("/api/wallet/merchant");
        assertEquals("M-88", sent.get("merchantId").getAsString());
        // A typed amount is sent as typed, 85.5, not padded to two decimals like the fixed 120.00.
        assertEquals("85.5", sent.get("price").getAsString());
        assertEquals("tk-2", sent.get("req0").getAsString());
        assertTrue(PayManager.getInstance().cashierRequest.id.startsWith("P-"));
        assertEquals("85.5", PayManager.getInstance().cashierRequest.product_price);

        // Paid with the password: the result page gets the success under the key it reads.
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        // nextResultScreen returns the intent of the result page the cashier opens after the
        // password.
        Intent result = CashierJobTest.nextResultScreen();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0", ((HashMap<?, ?>) result.getSerializableExtra("ui")).get("pay_result_status"));
        PayManager.getInstance().reset();
    }

    @Test
    public void aThaiQrOpensThePayPageOfTheMerchantItNamesAndAStoresPayCodeThatStore() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-scan4");
        // A PromptPay QR (EMV) of a mobile number, with the shop's name and 350.00, as a user makes one.
        scan("00020101021229370016A0000006770101110113006681234567853037645406350.005802TH5911Somtam Shop6304B915");
        MerchantQRCodePayDetailActivity pay = Robolectric.buildActivity(MerchantQRCodePayDetailActivity.class, MainLooper.nextStartedFromApp()).setup().get();
        assertEquals("Somtam Shop", pay.accountName.getText().toString());
        // The account phone shown is the mobile number the QR names.
        assertEquals("0812345678", pay.accountPhone.getText().toString());
        assertTrue(pay.payMoneyText.getText().toString(), pay.payMoneyText.getText().toString().contains("350"));
        pay.nextButton.performClick();
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // For this code the order's merchantId is that phone number, not a merchant code such as
        // M-88.
        assertEquals("0812345678", backend.store.get("/api/wallet/merchant").get("merchantId").getAsString());
        assertEquals("350.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());
        // Reset before the second scan, so the next flow starts with no cashier request left over.
        PayManager.getInstance().reset();

        // A food store's pay code: that store, with the amount to type.
        scan("seed-pay-code-1");
        Intent input = MainLooper.nextStartedFromApp();
        assertEquals(MerchantQRCodeInputDetailActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("Seed Noodle House", Robolectric.buildActivity(MerchantQRCodeInputDetailActivity.class, input).setup().get().accountName.getText().toString());
    }

    @Test
    public void aRefusedLookupShowsTheServersMessageAndOpensNothing() throws Exception {
        StubBackend backend = TestBackend.start();
        MainLooper.arouterOnThisApp();
        AppSession.logIn(backend, "u-scan2");
        ScanQueryActivity query = scan("NOT-A-PAY-CODE"); // a code that the wallet does not know
        // The failure dialog can appear before its text is filled in, so the wait is for both.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This code is not supported") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), "This code is not supported"));
        // The application's queue of started activities is empty: the refused lookup opened no
        // page.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The query screen stays open until the user confirms the dialog.
        assertTrue("the page waits for OK", !query.isFinishing());
    }
}
