/*
 * Lets the page pick a photo by showing an action sheet with two entries: one launches camera
 * capture with cropping and the other gallery selection with cropping, both with the same size and
 * request arguments. The JS response callback is not answered here; it is stored on the shared
 * bridge in permissionCallback.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public class ChoosePhotoHandler extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;

    public ChoosePhotoHandler(WalletJsBridge walletJsBridge) {
        // BaseJsHandler is an inner class of WalletJsBridge, so its constructor must be invoked
        // through an enclosing bridge instance with this qualified super call.
        walletJsBridge.super();
        bridge = walletJsBridge;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback callBack) {
        Activity activity = bridge.getActivity();
        // Without a live Activity there is nothing to host the sheet, so the call is dropped and
        // the callback is neither stored nor answered.
        if (activity == null) {
            return;
        }
        bridge.permissionCallback = callBack;

        ActionSheetDialog.Builder b = new ActionSheetDialog.Builder(activity);
        ActionSheetDialog.Params params = b.params;
        // Both flags let the user dismiss the sheet without choosing, in which case neither launch
        // runs.
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        b.addItem(StringResourceIds.web_edit_phonenumber_model_Photograph,
                (position, text) -> ChoosePhotoActivity.launchCameraCrop(
                        new ChoosePhotoActivity.ActivityLauncher(activity), 1080, 1080, 102));
        b.addItem(StringResourceIds.web_edit_phonenumber_model_Photo_album,
                (position, text) -> ChoosePhotoActivity.launchGalleryCrop(
                        new ChoosePhotoActivity.ActivityLauncher(activity), 1080, 1080, 102));
        b.create();
    }
}
