/*
 * Handles the reply to removing a device from the security device list. On success it drops every
 * entry with the removed device id from SafeSetUpActivity's adapter. It then checks whether the
 * removed entry is this phone and, if so, opens the login screen. Failure codes and empty
 * responses only show the message in a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpManagerItemInfo;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import java.util.ArrayList;

public class SafeDeviceRemoveCallback extends ApiCallback {
    public final SafeSetUpActivityPresenter presenter;
    public final SafeUpManagerItemInfo itemInfo;

    /**
     * removeItemInfo is the entry the user asked to remove; its ids drive both the list filter and
     * the current-device check.
     */
    public SafeDeviceRemoveCallback(SafeSetUpActivityPresenter presenter, Dialog progressDialog, SafeUpManagerItemInfo removeItemInfo){
        super(progressDialog);
        this.presenter = presenter;
        this.itemInfo = removeItemInfo;
    }

    @Override
    public void onFail(String resultCode, String message) {
        ToastUtils.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onData(Object respData) {
        ResponseBaseEntity resp = (ResponseBaseEntity)respData;
        SafeUpDevicesAdapter adapter = ((SafeSetUpActivity) presenter.view).safeUpAdapter;
        //从列表中移除该设备
        if (itemInfo != null && adapter.dataList.size() > 0) {
            ArrayList<SafeUpManagerItemInfo> remainList = new ArrayList<>();
            for (SafeUpManagerItemInfo info : adapter.dataList) {
                // Entries are matched by device id, so every entry with that id is dropped. Each
                // listed entry must have a non-null device id.
                if (!info.getDeviceId().equals(itemInfo.getDeviceId())) {
                    remainList.add(info);
                }
            }
            // The adapter's list is rebuilt in place and redrawn once.
            adapter.dataList.clear();
            adapter.dataList.addAll(remainList);
            adapter.notifyDataSetChanged();
        }
        //移除的是当前设备则退出登录
        String imei = DeviceInfoUtil.getImei(AppContext.get());
        String androidId = DeviceInfoUtil.getAndroidId(AppContext.get());
        String deviceSerial = DeviceInfoUtil.getTerminalId(AppContext.get());
        // Any one non-empty identifier that matches this device (IMEI, Android ID or terminal id) means
        // the current device was removed. Empty identifiers never match.
        if (!TextUtils.isEmpty(itemInfo.deviceImei) && itemInfo.deviceImei.equals(imei)
                || !TextUtils.isEmpty(itemInfo.deviceAndroidId) && itemInfo.deviceAndroidId.equals(androidId)
                || !TextUtils.isEmpty(itemInfo.deviceTerminalId) && itemInfo.deviceTerminalId.equals(deviceSerial)) {
            // The logout event is tracked only when the session is already invalid; the login
            // screen opens either way.
            if(UserSession.getInstance().isLoginInvalid()){
                Analytics.getTracker().track("page_setup", "view_logout", null);
            }
            Analytics.getLoginService().openLogin(((SafeSetUpActivity) (presenter.view)).getApplicationContext(), false, true);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        ToastUtils.show(e.getErrorMessage(), Toast.LENGTH_SHORT);
    }

}
