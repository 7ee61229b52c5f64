/*
 * Shares a link through the Facebook SDK's ShareDialog from one lazily created instance. share()
 * builds a fresh dialog and CallbackManager each time. It registers a callback that forwards
 * success, cancel or error to the caller's ShareCallback, then shows link content. That content
 * uses DOWNLOAD_LINK_FB when jumpUrl is empty. Every outcome ends in clear(), which drops both
 * references so the activity-bound dialog is not held.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Facebook分享
 */
public class FacebookShareHelper {

    /**
     * volatile makes the double-checked locking in getInstance correct, so no thread sees a partly
     * built instance.
     */
    public static volatile FacebookShareHelper instance;
    /**
     * 下载链接
     */
    public static final String DOWNLOAD_LINK_FB = "http://download.example/app";

    public ShareDialog shareDialog;
    /**
     * Set only between share() and its outcome; the SDK reports dialog results through
     * CallbackManager.onActivityResult, so the host activity must forward its results to this
     * field while it is set.
     */
    public CallbackManager callbackManager;

    public static FacebookShareHelper getInstance() {
        if (instance == null) {
            synchronized (FacebookShareHelper.class) {
                if (instance == null) {
                    instance = new FacebookShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * facebook分享操作
     *
     * @param activity          当前上下文Activity
     * @param shareDescription  分享描述
     * @param shareTitle        分享标题
     * @param shareBackImageUrl 分享背景图
     * @param jumpUrl           跳转链接（为空时使用下载链接）
     * @param callback          回调
     */
    public void share(Activity activity, String shareDescription, String shareTitle, String shareBackImageUrl, String jumpUrl, final ShareCallback callback) {
        // Overlapping calls share these fields, so an earlier share's callback running clear()
        // also drops the references of a later share.
        shareDialog = new ShareDialog(activity);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                //分享success回调
                if (callback != null) {
                    callback.onSuccess();
                }
                clear();
            }

            @Override
            public void onCancel() {
                //分享cancel回调
                if (callback != null) {
                    callback.onCancel();
                }
                clear();
            }

            @Override
            public void onError(FacebookException error) {
                //分享error回调
                if (callback != null) {
                    callback.onError(error);
                }
                // Both the localized and the plain message are logged, since they may differ.
                BlueLog.error("facebook分享",error.getLocalizedMessage());
                BlueLog.error("facebook分享",error.getMessage());
                clear();
            }
        });
        // If link content cannot be shown, no callback runs, so the fields are cleared at once.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // A null or empty jumpUrl falls back to the download link as the content URL.
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentDescription(shareDescription)
                    .setContentTitle(shareTitle)
                    .setImageUrl(Uri.parse(shareBackImageUrl))
                    .setContentUrl(TextUtils.isEmpty(jumpUrl) ? Uri.parse(DOWNLOAD_LINK_FB) : Uri.parse(jumpUrl))
                    .build();
            shareDialog.show(shareLinkContent);
        } else {
            clear();
        }
    }

    /**
     * 释放内存引用
     */
    private void clear() {
        shareDialog = null;
        callbackManager = null;

    }
}
