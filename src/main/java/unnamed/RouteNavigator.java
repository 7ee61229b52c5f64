/*
 * Maps in-app route URLs to screens. navigate parses the URL and checks its path in a fixed order.
 * Main-tab paths open /main/activity through ARouter with a tab index, scan paths open the scan
 * service, and /voucher/list redirects to /voucher/main. After those, pageRoutes open only behind
 * a KYC check and activityRoutes are started directly. It returns true once a path is handled, and
 * false for a null or unknown path or an activity that cannot be found. Both tables are static and
 * filled once in the static initializer.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.GameManageActivity;
import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.client.business.module.mcdonald.ui.activity.McDonaldMainActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.sf.SFMainActivity;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class RouteNavigator {
    /**
     * Paths started directly by startActivity. Lookup is an exact string match, so a trailing
     * slash or different case misses.
     */
    public static HashMap<String, Class<?>> activityRoutes;
    // Routes that are only opened after the KYC check passes
    public static HashMap<String, Class<?>> pageRoutes;

    static {
        activityRoutes = new HashMap<>();
        pageRoutes = new HashMap<>();
        activityRoutes.put("/bankcard/main", BankCardMainActivity.class);
        activityRoutes.put("/voucher/main", VoucherActivity.class);
        activityRoutes.put("/voucher/ticket", TicketListActivity.class);
        activityRoutes.put("/voucher/gameList", GameManageActivity.class);
        activityRoutes.put("/gameVoucher", GameMainActivity.class);
        activityRoutes.put("/wallet/main", WalletOperActivity.class);
        activityRoutes.put("/billPayment/main", BillPaymentMainActivity.class);
        activityRoutes.put("/movie/sf/main", SFMainActivity.class);
        // Two SFMainActivity classes share a simple name; this entry uses the one in the major
        // module.
        activityRoutes.put("/movie/major/main", asia.bluepay.client.business.module.major.SFMainActivity.class);
        activityRoutes.put("/aapay/main", AAMainActivity.class);
        activityRoutes.put("/invitation", InvitationCodeActivity.class);
        activityRoutes.put("/skootar/main", SkootarMainActivity.class);
        activityRoutes.put("/im/chatList", ChatListActivity.class);
        activityRoutes.put("/moneypacket/BigC", BigCInputActivity.class);
        activityRoutes.put("/payment/main", PaymentMainActivity.class);
        activityRoutes.put("/topup/postpaid", PostpaidTopupActivity.class);
        activityRoutes.put("/topup/postpaid/contact", ContactSetNewActivity.class);
        activityRoutes.put("/mcdonald/coupon", McDonaldMainActivity.class);
        pageRoutes.put("/wallet/recharge", RechargeActivity.class);
        pageRoutes.put("/wallet/withdraw", WithdrawalsActivity.class);
        pageRoutes.put("/wallet/transfer", TransferMainActivity.class);
    }

    public static boolean navigate(Context context, String url) {
        // Only the path takes part in matching. Scheme and host are ignored, and the query is only
        // read for the home route.
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path != null) {
            // Unlike the other checks this is a prefix match, so any path starting with
            // "/main/home" lands here. The floor query value is passed as targetFloor and is null
            // when absent.
            if (path.startsWith("/main/home")) {
                String floor = uri.getQueryParameter("floor");
                // Tab indexes used here are 0, 2, 3, 4 and 5; no path maps to 1.
                ARouter.getInstance().build("/main/activity").withInt("targetTab", 0).withString("targetFloor", floor).navigation();
                return true;
            }

            if ("/main/find".equals(path)) {
                ARouter.getInstance().build("/main/activity").withInt("targetTab", 2).navigation();
                return true;
            }

            if ("/main/mart".equals(path)) {
                ARouter.getInstance().build("/main/activity").withInt("targetTab", 3).navigation();
                return true;
            }

            if ("/main/info".equals(path)) {
                ARouter.getInstance().build("/main/activity").withInt("targetTab", 4).navigation();
                return true;
            }

            if ("/main/me".equals(path)) {
                ARouter.getInstance().build("/main/activity").withInt("targetTab", 5).navigation();
                return true;
            }

            if ("/scan/qrcode".equals(path)) {
                Analytics.getScanService().openQrScan(context);
                return true;
            }

            if ("/scan/barcode".equals(path)) {
                Analytics.getScanService().openBarScan(context);
                return true;
            }

            if ("/voucher/list".equals(path)) {
                // Returns true whether or not the redirected route opens.
                StringUtils.openRoute("/voucher/main");
                return true;
            }

            // pageRoutes are checked before activityRoutes. The result is true as soon as the KYC
            // check is requested, before its outcome is known; KycCallback receives the class to
            // open.
            Class<?> pageClass = pageRoutes.get(path);
            if (pageClass != null) {
                Analytics.getKycManager().checkKyc(new KycCallback(pageClass));
                return true;
            }

            Class<?> activityClass = activityRoutes.get(path);
            if (activityClass != null) {
                // Among matched paths, only this branch can report false.
                return startActivity(context, activityClass);
            }
        }

        return false;
    }

    /**
     * Returns false only on ActivityNotFoundException; any other exception from startActivity
     * propagates.
     */
    public static boolean startActivity(Context context, Class<?> cls) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // The error is logged at debug level and then swallowed.
            BlueLog.debug("Your Activity not found!", e);
            return false;
        }
    }
}
