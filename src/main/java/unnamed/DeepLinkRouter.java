/*
 * Turns a string page identifier into a navigation action and reports whether it handled it. route
 * first checks a fixed set of identifiers, then three static tables in order: tabClasses posts an
 * OpenPageEvent, activityClasses starts an explicit Intent through startActivityByClass, and
 * routePaths passes a path to StringUtils.navigate. The tables are public and mutable and are
 * filled once in the static block, so entries added later by other code also take part in lookup.
 * An identifier found nowhere returns false and triggers no action.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardMainActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.billpayment.MyBillPaymentActivity;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.capitalflows.WithdrawalsActivity;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.im.ChatListActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.main.topup.AisDataActivity;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.client.business.module.major.SFMainActivity;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;
import asia.bluepay.client.business.module.skootar.SkootarMainActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class DeepLinkRouter {

    /**
     * These identifiers are started by explicit Intent. Two keys, main.topup.TopupLuaActivity and
     * main.topup.PostPayLuaActivity, map to classes with other names.
     */
    public static HashMap<String, Class<?>> activityClasses = new HashMap<>();
    /**
     * For these identifiers, route posts an OpenPageEvent carrying the class to the event bus
     * instead of starting an activity.
     */
    public static HashMap<String, Class<?>> tabClasses = new HashMap<>();
    /**
     * These identifiers resolve to a path string that is handed to StringUtils.navigate.
     */
    public static HashMap<String, String> routePaths = new HashMap<>();

    static {
        activityClasses.put("voucher.VoucherActivity", VoucherActivity.class);
        activityClasses.put("TicketListActivity", TicketListActivity.class);
        activityClasses.put("wallet.ui.WalletOperActivity", WalletOperActivity.class);
        activityClasses.put("capitalflows.RechargeActivity", RechargeActivity.class);
        activityClasses.put("billpayment.BillPaymentMainActivity", BillPaymentMainActivity.class);
        activityClasses.put("MyBillPaymentActivity", MyBillPaymentActivity.class);
        activityClasses.put("game.GameMainActivity", GameMainActivity.class);
        activityClasses.put("major.SFMainActivity", SFMainActivity.class);
        activityClasses.put("sf.SFMainActivity", asia.bluepay.client.business.module.sf.SFMainActivity.class);
        activityClasses.put("aapay.AAMainActivity", AAMainActivity.class);
        activityClasses.put("invitation.InvitationCodeActivity", InvitationCodeActivity.class);
        activityClasses.put("skootar.SkootarMainActivity", SkootarMainActivity.class);
        activityClasses.put("im.ChatListActivity", ChatListActivity.class);
        activityClasses.put("moneypacket.BigCInputActivity", BigCInputActivity.class);
        activityClasses.put("main.topup.TopupLuaActivity", PrePayTopUpActivity.class);
        activityClasses.put("main.topup.PostPayLuaActivity", PostpaidTopupActivity.class);
        activityClasses.put("main.topup.AisDataActivity", AisDataActivity.class);

        tabClasses.put("transfer.TransferMainActivity", TransferMainActivity.class);
        tabClasses.put("capitalflows.WithdrawalsActivity", WithdrawalsActivity.class);
        // capitalflows.RechargeActivity also appears in activityClasses, but route checks
        // tabClasses first, so this key always takes the event path.
        tabClasses.put("capitalflows.RechargeActivity", RechargeActivity.class);

        routePaths.put("main.info.InfoActivity", "/info/activity");
        routePaths.put("main.info.InfoSystemActivity", "/info/system");
        routePaths.put("pickupcode.PickupCodeActivity", "/pickupcode/list");
        routePaths.put("VoucherListActivity", "/voucher/main");
        routePaths.put("main.bill.BillsMainActivity", "/bills/main");
        routePaths.put("kyc.KYCMainActivity", "/kyc/main");
    }

    /**
     * The first match decides, in this order: hard-coded identifiers, tabClasses, activityClasses,
     * routePaths. The equals checks are called on literals, so a null identifier matches none of
     * them and reaches the table lookups.
     */
    public static boolean route(Context context, String openActivity) {
        if ("main.MainActivity".equals(openActivity)) {
            // All four main-screen identifiers open /main/activity and differ only in targetTab:
            // 0, 2, 4 or 5.
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 0).navigation();
            return true;
        } else if ("main.BlueMartPage".equals(openActivity)) {
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 2).navigation();
            return true;
        } else if ("main.InfoPage".equals(openActivity)) {
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 4).navigation();
            return true;
        } else if ("main.UserPage".equals(openActivity)) {
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 5).navigation();
            return true;
        } else if ("main.BankPage".equals(openActivity)) {
            // route returns true for this identifier whatever startActivityByClass returns.
            startActivityByClass(context, BankCardMainActivity.class);
            return true;
        } else if ("home.Scan".equals(openActivity) || "main.home.HomeQrScanActivity".equals(openActivity)) {
            Analytics.getScanRouter().openQrScan(context);
            return true;
        } else if ("main.home.HomeBarScanActivity".equals(openActivity) || "main.wallet.HomeBarScanActivity".equals(openActivity)) {
            Analytics.getScanRouter().openBarScan(context);
            return true;
        }

        Class<?> aClass = tabClasses.get(openActivity);
        if (aClass != null) {
            Analytics.getEventBus().post(new OpenPageEvent(aClass));
            return true;
        }

        // A key mapped to null passes both checks without returning and falls through to
        // routePaths.
        if (activityClasses.containsKey(openActivity)) {
            Class<?> activityClass = activityClasses.get(openActivity);
            if (activityClass != null) {
                // Unlike tab and path matches, this result reflects whether the activity actually
                // started.
                return startActivityByClass(context, activityClass);
            }
        }

        if (routePaths.containsKey(openActivity)) {
            String path = routePaths.get(openActivity);
            // A key mapped to a null or empty path counts as unmatched, and route returns false.
            if (!TextUtils.isEmpty(path)) {
                StringUtils.navigate(path);
                return true;
            }
        }

        return false;
    }

    /**
     * The raw Class parameter accepts any class. Only ActivityNotFoundException is caught; other
     * exceptions propagate to the caller.
     */
    public static boolean startActivityByClass(Context context, Class activityClass) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, activityClass);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as the application context, and throws otherwise.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // The failure is logged and returned as false, so route can pass it on.
            BlueLog.error("Your Activity not found!", e);
            return false;
        }
    }

}
