/*
 * Shows a bottom share sheet whose grid lists share targets built by SharePopupBuilder. The
 * builder creates each target on first use and copies the title, content, URL and image URL onto
 * them. build passes the targets to the private constructor, which keeps only those that apply and
 * hands the list to a ShareItemAdapter that reports back to this window. showAtBottom displays the
 * sheet over a dimmed background and logs a view event, and dismiss clears the weak reference to
 * the caller's listener. ImageDownloadTask saves an image to app storage behind a progress dialog
 * and then shares the file.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener, ShareItemAdapter.OnShareListener {
    public Activity activity;
    /**
     * Filled from the builder's content field, which setContent, setShareContent and setUrl
     * create; when it is null it is left out of the grid.
     */
    public SmsShareItem copyLinkItem;
    public FacebookShareItem facebookItem;
    public LineShareTarget messengerItem;
    public TwitterShareConfig lineItem;
    public TwitterShareItem twitterItem;
    public WhatsappShareItem whatsappItem;
    public MessengerShareItem instagramItem;
    public ShareMoreTarget moreItem;
    public SystemShareItem systemItem;
    public String source;
    public Dialog dialog;

    public GridView gridView;
    public ImageView cancelButton;
    /**
     * Set by build only when a callback was given, and cleared by dismiss.
     */
    public WeakReference<OnShareListener> listenerRef;

    public final static int FACEBOOK_TYPE = 1;
    public final static int MESSENGER_TYPE = 2;
    public final static int LINE_TYPE = 3;
    public final static int INSTAGRAM_TYPE = 4;
    public final static int SMS_TYPE = 5;
    public final static int TWITTER_TYPE = 6;
    public final static int COPY_LINK_TYPE = 7;
    public final static int WHATSAPP_TYPE = 8;
    public final static int MORE_TYPE = 9;

    private SharePopupWindow(
            Activity activity,SmsShareItem copyLinkItem,
            FacebookShareItem facebookItem,
            LineShareTarget messengerItem,
            TwitterShareConfig lineItem,
            TwitterShareItem twitterItem,
            WhatsappShareItem whatsappItem,
            MessengerShareItem instagramItem,
            ShareMoreTarget moreItem,
            SystemShareItem systemItem,
            String source,Dialog dialog
    ) {
        super(activity);
        this.activity = activity;
        this.copyLinkItem = copyLinkItem;
        this.facebookItem = facebookItem;
        this.messengerItem = messengerItem;
        this.lineItem = lineItem;
        this.twitterItem = twitterItem;
        this.whatsappItem = whatsappItem;
        this.instagramItem = instagramItem;
        this.moreItem = moreItem;
        this.systemItem = systemItem;
        this.source = source;
        this.dialog = dialog;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View rootView = inflater.inflate(R.layout.share_popup_window, null, false);

        setContentView(rootView);
        gridView = rootView.findViewById(R.id.grid_view);
        cancelButton = rootView.findViewById(R.id.iv_cancel);

        List<PopupInfo> favoriteComponents = new ArrayList<>();
        // The system target is checked with WalletUtils.isPackageInstalled against its own package
        // name. systemItem must be non-null here, which setTitle, setContent or setUrl on the
        // builder ensure.
        if (WalletUtils.isPackageInstalled(this.activity, this.systemItem.packageName)) {
            favoriteComponents.add(this.systemItem);
        }
        // facebookItem is added with no install check and no hidden check.
        favoriteComponents.add(this.facebookItem);

        // These targets are only offered when their app is installed
        List<PopupInfo> socialItems = new ArrayList<>();
        // addIfVisible reads isHidden on each of these, so all four must exist. setTitle,
        // setContent and setUrl create all of them, but setImageUrl leaves instagramItem null.
        addIfVisible(socialItems, this.instagramItem);
        addIfVisible(socialItems, this.messengerItem);
        addIfVisible(socialItems, this.twitterItem);
        addIfVisible(socialItems, this.lineItem);

        // Installed package names are collected once, and each visible social target is then kept
        // only if its packageName is in that list. For example, with twitterItem hidden and only
        // instagramItem's package installed, the grid shows the system target if it is installed,
        // then facebookItem, then instagramItem, then the closing items.
        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);
        List<String> installedPackages = new ArrayList<>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                installedPackages.add(packages.get(i).packageName);
            }
        }
        for (PopupInfo info : socialItems) {
            if (installedPackages.contains(info.packageName)) {
                favoriteComponents.add(info);
            }
        }

        // These three close the grid in this order, with no install check, when they were built.
        if (copyLinkItem != null) {
            favoriteComponents.add(copyLinkItem);
        }
        if (whatsappItem != null) {
            favoriteComponents.add(whatsappItem);
        }
        favoriteComponents.add(moreItem);

        // The adapter lays out the targets in list order, and this window becomes its listener
        // once the adapter is attached.
        ShareItemAdapter shareItemAdapter = new ShareItemAdapter(this.activity, favoriteComponents);
        gridView.setAdapter(shareItemAdapter);
        shareItemAdapter.listener = this;
        cancelButton.setOnClickListener(this);

        // The sheet is full width and as tall as its content. The background, outside-touch and
        // focus settings let a touch outside the sheet or the back key close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Used only for the four social targets; hideOption sets twitterItem.isHidden, so that target
     * is skipped.
     */
    public final void addIfVisible(List<PopupInfo> items, PopupInfo item) {
        if (!item.isHidden) items.add(item);
    }

    @Override
    public void dismiss() {
        // Once the reference is cleared its get() returns null, so the caller's listener can no
        // longer be reached through this window.
        super.dismiss();
        if (this.listenerRef != null) {
            this.listenerRef.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button uses this window as its click listener.
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        }
    }

    public void showAtBottom() {
        setAnimationStyle(R.style.BaseAnimation_Dialog);
        // Anchored to the activity's decor view at bottom center, with no offset.
        showAtLocation(this.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The dim is set after showAtLocation because only then is the content's root view
        // attached to a window whose layout params are WindowManager.LayoutParams. FLAG_DIM_BEHIND
        // with dimAmount 0.3 darkens the activity behind the sheet by 30 percent.
        View container = getContentView().getRootView();
        WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        layoutParams.dimAmount = 0.3f;
        if (wm != null) {
            wm.updateViewLayout(container, layoutParams);
        }
        // The view event is reported with the source only when WalletUtils.sharedInstance exists.
        if (WalletUtils.sharedInstance != null) {
            WalletUtils.sharedInstance.onResult("", "event_view_share", new String[] {this.source});
        }
    }

    /**
     * Collects the share targets in public fields. build needs at least one of setTitle,
     * setContent or setUrl to have been called, so that the constructor finds every target it
     * reads.
     */
    public static class SharePopupBuilder {
        public Activity activity;
        public SmsShareItem content;
        public FacebookShareItem facebookItem;
        public LineShareTarget messengerItem;
        public TwitterShareConfig lineItem;
        public TwitterShareItem twitterItem;
        public WhatsappShareItem whatsappItem;
        public MessengerShareItem instagramItem;
        public ShareMoreTarget moreItem;
        public SystemShareItem systemItem;
        public String source;
        public OnShareListener callback;
        public Dialog dialog;

        public SharePopupBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sets the title on seven targets; content and whatsappItem get none.
         */
        public SharePopupBuilder setTitle(String value) {
            ensureFacebookItem();
            this.facebookItem.title = value;
            ensureMessengerItem();
            this.messengerItem.title = value;
            ensureInstagramItem();
            this.instagramItem.title = value;
            ensureTwitterItem();
            this.twitterItem.title = value;
            ensureMoreItem();
            this.moreItem.title = value;
            ensureLineItem();
            this.lineItem.title = value;
            ensureSystemItem();
            this.systemItem.title = value;
            return this;
        }

        public SharePopupBuilder setContent(String value) {
            // setShareContent runs first so the SmsShareItem in content exists. It ignores an
            // empty value, while the seven other targets take the value as given, null or empty
            // included.
            setShareContent(value);
            ensureFacebookItem();
            this.facebookItem.content = value;
            ensureInstagramItem();
            this.instagramItem.content = value;
            ensureMessengerItem();
            this.messengerItem.content = value;
            ensureLineItem();
            this.lineItem.content = value;
            ensureTwitterItem();
            this.twitterItem.content = value;
            ensureMoreItem();
            this.moreItem.content = value;
            ensureSystemItem();
            this.systemItem.content = value;
            return this;
        }

        public SharePopupBuilder setShareContent(String value) {
            // The content item is created even when value is empty, so a later build includes it
            // in the grid.
            if (this.content == null) {
                this.content = new SmsShareItem();
            }
            if (!TextUtils.isEmpty(value)) {
                this.content.content = value;
            }
            return this;
        }

        public SharePopupBuilder setUrl(String value) {
            ensureFacebookItem();
            this.facebookItem.url = value;
            ensureLineItem();
            this.lineItem.url = value;
            // whatsappItem is created only here, so it appears in the grid only when setUrl was
            // called.
            if (this.whatsappItem == null) {
                this.whatsappItem = new WhatsappShareItem();
            }
            this.whatsappItem.url = value;
            ensureInstagramItem();
            this.instagramItem.url = value;
            ensureMessengerItem();
            this.messengerItem.url = value;
            ensureTwitterItem();
            this.twitterItem.url = value;
            ensureMoreItem();
            this.moreItem.url = value;
            ensureSystemItem();
            this.systemItem.url = value;
            if (this.content == null) {
                this.content = new SmsShareItem();
            }
            // As in setShareContent, an empty URL leaves content.url unchanged, while the other
            // targets take it.
            if (!TextUtils.isEmpty(value)) {
                this.content.url = value;
            }
            return this;
        }

        public SharePopupBuilder setImageUrl(String value) {
            // instagramItem, whatsappItem and content get no image URL.
            ensureMessengerItem();
            this.messengerItem.imgUrl = value;
            ensureLineItem();
            this.lineItem.imgUrl = value;
            ensureMoreItem();
            this.moreItem.imgUrl = value;
            ensureFacebookItem();
            this.facebookItem.imgUrl = value;
            ensureTwitterItem();
            this.twitterItem.imgUrl = value;
            ensureSystemItem();
            this.systemItem.imgUrl = value;
            return this;
        }

        public SharePopupBuilder setSource(@Nullable String value) {
            // A null argument is stored as an empty string; if setSource is never called, source
            // stays null.
            this.source = value == null ? "" : value;
            return this;
        }

        public SharePopupBuilder hideOption() {
            ensureTwitterItem();
            // The constructor's addIfVisible then leaves twitterItem out of the grid.
            this.twitterItem.isHidden = true;
            return this;
        }

        /**
         * Each ensure method creates its target only once, so repeated setters fill fields on the
         * same instance.
         */
        public final void ensureFacebookItem() {
            if (this.facebookItem == null) {
                this.facebookItem = new FacebookShareItem();
            }
        }

        public final void ensureInstagramItem() {
            if (this.instagramItem == null) {
                this.instagramItem = new MessengerShareItem();
            }
        }

        public final void ensureTwitterItem() {
            if (this.twitterItem == null) {
                this.twitterItem = new TwitterShareItem();
            }
        }

        public final void ensureMessengerItem() {
            if (this.messengerItem == null) {
                this.messengerItem = new LineShareTarget();
            }
        }

        public final void ensureMoreItem() {
            if (this.moreItem == null) {
                this.moreItem = new ShareMoreTarget();
            }
        }

        public final void ensureLineItem() {
            if (this.lineItem == null) {
                this.lineItem = new TwitterShareConfig();
            }
        }
        public final void ensureSystemItem() {
            if (this.systemItem == null) {
                this.systemItem = new SystemShareItem();
            }
        }

        public SharePopupWindow build() {
            SharePopupWindow popupWindow = new SharePopupWindow(
                    this.activity, this.content,
                    this.facebookItem,
                    this.messengerItem,
                    this.lineItem,
                    this.twitterItem,
                    this.whatsappItem,
                    this.instagramItem,
                    this.moreItem,
                    this.systemItem,
                    this.source,this.dialog
            );

            // The callback is held weakly, so the window does not keep the caller alive.
            if (this.callback != null) {
                popupWindow.listenerRef = new WeakReference<>(this.callback);
            }
            return popupWindow;
        }
    }

    public interface OnShareListener {
        void onShareResult(int shareType, boolean succ);
    }

    /**
     * Runs in AsyncTask order. onPreExecute shows the dialog on the main thread, doInBackground
     * downloads off it, and onPostExecute dismisses the dialog and shares the file.
     */
    public static class ImageDownloadTask extends AsyncTask<Void, Void, String> {
        public String text;
        public String title;
        public String imageUrl;
        /**
         * Held weakly so the task does not keep the dialog alive, which means get() may return
         * null before or after the download.
         */
        public WeakReference<Dialog> dialogRef;

        public ImageDownloadTask(String title, String text, String imageUrl, Dialog dialog) {
            this.title = title;
            this.text = text;
            this.imageUrl = imageUrl;
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public String doInBackground(Void[] objects) {
            // The file name is the Md5Utils.md5 value of the image URL plus ".jpg", so the same
            // URL always maps to the same file in the app's external Pictures directory.
            String fileName = Md5Utils.md5(imageUrl) + ".jpg";
            String filePath = StringUtils.concat(new StringBuilder().append(AppContextHolder.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)),
                    File.separator, fileName);
            AppHelper.downloadFile(this.imageUrl, filePath);
            // The path is returned whether or not the download wrote a file, and onPostExecute
            // checks that the file exists.
            return filePath;
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            Dialog dialog = this.dialogRef.get();
            // The dialog is dismissed before sharing, whether or not the file exists.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Sharing goes through the application context with the stored title and text, and a
            // missing file is only logged along with the URL.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                WalletUtils.shareImage(AppContextHolder.getAppContext(), this.title, this.text, filePath);
            } else {
                BlueLog.debug(StringUtils.concat(StringUtils.concat("share download "), this.imageUrl, " failed"), new Object[0]);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Dialog dialog = this.dialogRef.get();
            // The dialog is shown only if it is not already showing, so one the caller displayed
            // first is left as it is.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
