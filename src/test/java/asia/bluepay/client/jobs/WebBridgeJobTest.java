/*
 * Robolectric tests cover the JS bridge of the in-app web screen. openPage writes a small HTML
 * file into a class-wide temporary folder, routes to it, and returns the built activity once the
 * WebView reports that file URL as loaded. pageSends then hands the bridge object one JSON message
 * and runs the main looper. Each test reads the app's reply from the last script evaluated in the
 * WebView, or from toasts, started intents and the PayManager singleton. Every test passes its own
 * user name, which also names its page file.
 */
package asia.bluepay.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import asia.bluepay.client.AppSession;
import asia.bluepay.client.TestBackend;
import asia.bluepay.wallet.web.ui.WebActivity;
import asia.bluepay.wallet.web.webview.BlueWebView;
import stubs.backend.StubBackend;
import unnamed.CacheUtils;
import unnamed.PayManager;
import unnamed.UserConfig;

/**
 * In-app web pages: a page opened at /web/WebActivity calls the app through the JS bridge. Robolectric's
 * WebView runs no script, so the page's bridge messages are handed to its "WVJBInterface" object as the
 * bridge script sends them, and the app's answers are the scripts it evaluates in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobTest {

    /**
     * As a class rule the folder is made once before the first test and removed after the last.
     */
    @ClassRule
    public static TemporaryFolder pages = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The page's file and the web screen that the app opens for it, as its callers route a link. */
    static WebActivity openPage(String user) throws Exception {
        MainLooper.arouterOnThisApp();
        AppSession.logIn(TestBackend.start(), user);
        // newFile fails when the name already exists, so each user gets its own file.
        File page = pages.newFile(user + ".html");
        Files.write(page.toPath(), "<html><body><h1>Offer</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        String url = "file://" + page.getAbsolutePath();
        ARouter.getInstance().build("/web/WebActivity").withString("url_key", url).navigation();
        Intent intent = MainLooper.nextStartedFromApp();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Runs the posted work so the page load requested during setup has happened before the URL
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf(activity.webFragment.webView).getLastLoadedUrl());
        return activity;
    }

    /** What the page's bridge script sends: one JSON message through the "WVJBInterface" object. */
    static void pageSends(BlueWebView webView, String json) throws Exception {
        // Gets the object the app registered under "WVJBInterface" with addJavascriptInterface.
        Object bridge = shadowOf(webView).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        // getMethod finds only public methods; setAccessible lets the call go through even when
        // the bridge's class itself is not public.
        notice.setAccessible(true);
        notice.invoke(bridge, json);
        // Runs the main looper so handlers the message posted have run before the test reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePagesHttpCallGoesThroughTheGatewayAndItsAnswerReachesThePage() throws Exception {
        BlueWebView webView = openPage("u-web-http").webFragment.webView;

        // keys and values are parallel lists split on '&', giving product=prepaid-50 and
        // amount=50, sent to "/h5/quote".
        pageSends(webView, "{\"handlerName\":\"BluePayJS.http\",\"callbackId\":\"cb_7\",\"data\":{"
                + "\"keys\":\"product&amount\",\"values\":\"prepaid-50&50\",\"url\":\"/h5/quote\",\"api\":\"quote\"}}");
        // The app's reply is recognised by the page's callback id, cb_7, in the last evaluated
        // script.
        assertTrue(Screens.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_7")));

        // The backend received the product from the first key and value pair.
        assertEquals("prepaid-50", TestBackend.start().store.get("/api/wallet/h5").get("product").getAsString());
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply goes through _handleMessageFromJava with code BC200 and carries the quoted
        // product back.
        assertTrue(answer, answer.contains("_handleMessageFromJava") && answer.contains("BC200")
                && answer.contains("prepaid-50"));
    }

    @Test
    public void theBridgeAnswersTheAppVersionAndOpensALinkInANewWebPage() throws Exception {
        WebActivity activity = openPage("u-web-link");
        BlueWebView webView = activity.webFragment.webView;

        // getAppVersion takes no data; only the callback to cb_1 is checked.
        pageSends(webView, "{\"handlerName\":\"BluePayJS.getAppVersion\",\"data\":null,\"callbackId\":\"cb_1\"}");
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("_handleMessageFromJava") && answer.contains("cb_1"));

        // A mini-app's auth code, newly made for the app id sent, and the user's name when the app keeps none.
        pageSends(webView, "{\"handlerName\":\"BluePayJS.getAuthCode\",\"callbackId\":\"cb_2\",\"data\":{\"appid\":\"mini-park\"}}");
        // The Java literal matches [\"AC-mini-park- in the script: an array holding a code that
        // starts with AC- and the sent app id, quoted inside the escaped message.
        assertTrue(Screens.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("[\\\"AC-mini-park-")));
        // With KEY_BLUE_ID removed the app keeps no user name, so the answer must come from
        // elsewhere, and the check below shows it is stored again.
        CacheUtils.remove2(UserConfig.KEY_BLUE_ID);
        pageSends(webView, "{\"handlerName\":\"BluePayJS.getAppUsername\",\"callbackId\":\"cb_3\",\"data\":null}");
        assertTrue(Screens.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("Somchai")));
        assertEquals("Somchai", UserConfig.getInstance().getUserBlueId());

        String next = TestBackend.start().url() + "/h5/next.html";
        // openUrl is sent without a callbackId; the effect checked is the new screen opening.
        pageSends(webView, "{\"handlerName\":\"BluePayJS.openUrl\",\"data\":{\"url\":\"" + next + "\"}}");
        Intent opened = MainLooper.nextStartedFromApp();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The new web screen receives the link under the same "url_key" extra that openPage uses.
        assertEquals(next, opened.getStringExtra("url_key"));
    }

    @Test
    public void aPagesTradeIsPaidAtTheCashierAndThePageGetsTheStatus() throws Exception {
        BlueWebView webView = openPage("u-web-pay").webFragment.webView;
        pageSends(webView, "{\"handlerName\":\"BluePayJS.PayWithTradeNo\",\"callbackId\":\"cb_9\",\"data\":{\"tradeNo\":\"T-WEB-1\"}}");
        MainLooper.idleUntil(() -> PayManager.getInstance().getPayDialog() != null && PayManager.getInstance().getPayDialog().isShowing());
        // The cashier shows the trade's name that it fetched for T-WEB-1.
        assertEquals("Fun Park day pass", PayManager.getInstance().getPayDialog().tradeNameText.getText().toString());
        StubBackend backend = TestBackend.start();
        // The backend recorded the cashier's order at the trade's price of 59.00.
        assertEquals("59.00", backend.orders.get(PayManager.getInstance().cashierRequest.shopping_id).get("product_price").getAsString());

        CashierJobTest.enterPassword(PayManager.getInstance().getPayDialog(), "135790");
        assertTrue(Screens.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_9")));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("BC200"));
        // The reset clears cashierRequest, so the null check at the end proves the second message
        // opened no cashier.
        PayManager.getInstance().reset();

        // Paid once, the trade goes no more to the cashier: the page gets its status.
        pageSends(webView, "{\"handlerName\":\"BluePayJS.PayWithTradeNo\",\"callbackId\":\"cb_10\",\"data\":{\"tradeNo\":\"T-WEB-1\"}}");
        assertTrue(Screens.idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cb_10")));
        // For an already paid trade the page gets BC610 instead of a payment.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("BC610"));
        assertEquals(null, PayManager.getInstance().cashierRequest);
    }

    @Test
    public void aPageAskingForLoginAfterTheUserLoggedOutOpensTheLoginPage() throws Exception {
        BlueWebView webView = openPage("u-web-logged-out").webFragment.webView;
        // Logging out after the page has opened tests a page that is still showing when the
        // session ends.
        unnamed.LoginHelper.logout();

        pageSends(webView, "{\"handlerName\":\"BluePayJS.goToVoucher\",\"data\":null}");
        Intent opened = MainLooper.nextStartedFromApp();
        // Fails with a plain message instead of a NullPointerException if no screen started.
        assertTrue("a screen opened", opened != null);
        assertEquals(asia.bluepay.wallet.login.ui.activity.PhoneSmsSendActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aNavigateMessageNamingNoPageLeavesTheWebPageOpen() throws Exception {
        WebActivity activity = openPage("u-web-nav");
        // The message has a title but names no page to open.
        pageSends(activity.webFragment.webView, "{\"handlerName\":\"BluePayJS.NavigateActivity\",\"data\":{\"title\":\"Offer\"}}");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPayCallWithoutATradeNumberShowsOneToast() throws Exception {
        BlueWebView webView = openPage("u-web-notrade").webFragment.webView;
        // Counting first means toasts shown while opening the page do not affect the check.
        int shown = ShadowToast.shownToastCount();
        // The trade number comes as orderId, not tradeNo, so the app has no trade to pay.
        pageSends(webView, "{\"handlerName\":\"BluePayJS.PayWithTradeNo\",\"callbackId\":\"cb_11\",\"data\":{\"orderId\":\"T-WEB-2\"}}");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aPagesTextButtonWithItsColourWithoutAHashIsShown() throws Exception {
        WebActivity activity = openPage("u-web-button");
        // textColor "333333" lacks the leading '#', and the button must still be shown.
        pageSends(activity.webFragment.webView, "{\"handlerName\":\"BluePayJS.setActionBarRightStyle\",\"data\":{"
                + "\"showType\":\"1\",\"content\":\"Share\",\"textColor\":\"333333\",\"callBackFuncName\":\"onShare\"}}");
        assertTrue(Screens.findText(activity.webFragment.actionBar.rightLayout, "Share") != null);
    }

    @Test
    public void aPagesToastOfANumberShowsTheNumber() throws Exception {
        BlueWebView webView = openPage("u-web-toast").webFragment.webView;
        // data is a bare JSON number, not a string, and the toast shows it as "50".
        pageSends(webView, "{\"handlerName\":\"BluePayJS.Toast\",\"data\":50}");
        assertEquals("50", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
