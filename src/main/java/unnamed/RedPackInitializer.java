/*
 * Fetches data through BigcApi.getRedPackInitData and shows it in a RedPackOpenDialog. The request
 * runs off the main thread and the reply is handled on it. onData dismisses any dialog still held,
 * then builds a new one on whatever activity is current at that point. The shared instance keeps
 * the last dialog and an optional listener. The listener must be set before a reply arrives to
 * reach that reply's dialog.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.client.business.module.moneypacket.bean.RedPackInitEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.HashMap;

public class RedPackInitializer {

    public static volatile RedPackInitializer instance;
    public RedPackOpenDialog.OnOpenListener listener;
    public RedPackOpenDialog dialog;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when first
     * calls run at the same time.
     */
    public static RedPackInitializer getInstance() {
        if (instance == null) {
            synchronized (RedPackInitializer.class) {
                if (instance == null) {
                    instance = new RedPackInitializer();
                }
            }
        }

        return instance;
    }

    public void initRedPack(final String from, String data, final String groupId) {
        BaseWalletActivity baseWalletActivity = null;
        // Without a current BaseWalletActivity, no loading dialog is shown and DialogObserver
        // receives null.
        Activity activity = ActivityTracker.InstanceHolder.INSTANCE.getCurrentActivity();
        if (activity instanceof BaseWalletActivity) {
            baseWalletActivity = (BaseWalletActivity) activity;
            baseWalletActivity.showLoading();
        }


        // Starts from two fixed pairs and adds from, data and groupId.
        HashMap<String, String> params = StringUtils.mapOf("api", "1", "walletCurrency", "2");
        params.put("from", from);
        params.put("data", data);
        params.put("groupId", groupId);

        ServiceClientFactory.getGatewayService(BigcApi.class)
                .getRedPackInitData(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.instance())
                .subscribe(new DialogObserver<RedPackInitEntity>(baseWalletActivity != null ? baseWalletActivity.getLoadingDialog() : null) {
                    @Override
                    public void onData(RedPackInitEntity entity) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // The current activity is read again because it may have changed while the
                        // request ran.
                        Activity activity = ActivityTracker.InstanceHolder.INSTANCE.getCurrentActivity();
                        if (activity instanceof BaseWalletActivity) {
                            dialog = new RedPackOpenDialog((BaseWalletActivity) activity);

                            // Only when from is "3" are from and groupId copied to the dialog and
                            // the entity type set to "3".
                            if ("3".equals(from)) {
                                dialog.from = "3";
                                dialog.groupId = groupId;
                                entity.setType("3");
                            }

                            dialog.redPackInfo = entity;

                            if (listener != null) {
                                dialog.openListener = listener;
                            }
                            dialog.show();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {

                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {

                    }
                });
    }
}
