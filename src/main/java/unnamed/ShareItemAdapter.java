/*
 * Adapter that shows one share button per PopupInfo and runs the share when a button is tapped.
 * The listener must be a SharePopupWindow, since it is cast to one to reach the activity, dialog,
 * source and result listener. A tap logs a click event and picks an action from the item's class:
 * an SMS intent, the Facebook SDK, a link copy, an image share or a plain text share. Except for
 * Facebook items, it then reports a channel code to the popup's result listener. A chain of
 * instanceof tests decides the channel, so the first matching class wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ShareItemAdapter extends BaseAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public OnShareListener listener;
    public List<PopupInfo> shareItems;

    public class ViewHolder {
        public Button shareButton;
    }

    public interface OnShareListener {
    }

    public ShareItemAdapter(Context context, List<PopupInfo> shareItems) {
        this.context = context;
        this.shareItems = shareItems;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return AppHelper.isEmptyCollection(this.shareItems) ? 0 : this.shareItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.shareItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = null;
        // The item is read before any recycling, so the click handler below captures the one for
        // this position.
        final PopupInfo item = (PopupInfo) this.shareItems.get(position);
        // A new row is inflated only when no view is recycled, and the holder stored in the tag
        // then saves repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            v = this.inflater.inflate(ShareLayouts.share_item_share, null, false);
            holder.shareButton = (Button) v.findViewById(ShareIds.btn_channel);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        holder.shareButton.setText(item.btnText);
        // The icon is sized to a 46 dp square and set as the top drawable, above the text.
        item.btnDrawable.setBounds(0, 0, DensityUtils.dpToPx(this.context, 46.0f), DensityUtils.dpToPx(this.context, 46.0f));
        holder.shareButton.setCompoundDrawables(null, item.btnDrawable, null, null);
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnShareListener shareListener = ShareItemAdapter.this.listener;
                // With no listener set, taps do nothing, not even log the click event.
                if (shareListener != null) {
                    SharePopupWindow popup = (SharePopupWindow) shareListener;
                    String appName = item.appName;
                    // Ranks are 1-based, so the first row reports "1".
                    int rank = position + 1;
                    StringArrayCallback tracker = WalletUtils.sharedInstance;
                    // channel code passed to the result listener
                    int channel = 2;
                    // The click event is logged only when the shared tracker exists.
                    if (tracker != null) {
                        tracker.onResult("", "event_click_share", new String[]{popup.source, appName, String.valueOf(rank)});
                    }
                    boolean isSms = item instanceof SmsShareItem;
                    if (isSms) {
                        String body = item.content + " " + item.url;
                        // smsto: with no number opens the SMS app with only the body filled in,
                        // the content and URL joined by a space.
                        Uri uri = Uri.parse("smsto:");
                        Intent intent = new Intent("android.intent.action.SENDTO", uri);
                        intent.putExtra("sms_body", body);
                        popup.activity.startActivity(intent);
                    } else if (item instanceof FacebookShareItem) {
                        FacebookShareHelper sdk = FacebookShareHelper.getInstance();
                        Activity activity = popup.activity;
                        PopupInfo info = popup.facebookItem;
                        // SDK shares use the popup's own share info, not the clicked item, and
                        // report through ShareCallback.
                        sdk.share(activity, info.content, info.title, info.imgUrl, info.url, new ShareCallback(popup));
                    } else if (item instanceof WhatsappShareItem) {
                        // WhatsApp items only copy the link to the clipboard and show a toast; no
                        // app is opened.
                        String url = item.url;
                        AppHelper.copyToClipboard(popup.activity, url);
                        ToastUtils.show(popup.activity.getString(ShareStrings.share_copy_link_success), Toast.LENGTH_SHORT);
                    } else if (item instanceof TwitterShareItem) {
                        String packageName = item.packageName;
                        String title = item.title;
                        String imgUrl = item.imgUrl;
                        // local images are shared directly, remote ones are downloaded first
                        if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                            if (new File(imgUrl).exists()) {
                                WalletUtils.shareImage(AppContextHolder.getAppContext(), packageName, title, imgUrl);
                            } else {
                                // A missing local file ends the handler here, so no result is
                                // reported.
                                return;
                            }
                        } else {
                            // The download runs on the shared thread pool, so the share finishes
                            // after this handler returns.
                            new SharePopupWindow.ImageDownloadTask(packageName, title, imgUrl, popup.dialog)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                    } else {
                        // Every other item type shares its content and URL as text to its package.
                        WalletUtils.shareText(popup.activity, item.packageName, item.title, item.content + " " + item.url);
                    }
                    WeakReference<SharePopupWindow.OnShareListener> resultRef = popup.listenerRef;
                    // A cleared weak reference or an unset listener skips the result report.
                    if (resultRef != null && resultRef.get() != null) {
                        boolean isSdk = item instanceof FacebookShareItem;
                        if (!isSdk) {
                            SharePopupWindow.OnShareListener resultListener = popup.listenerRef.get();
                            // Codes: SMS 5, Messenger 2, Line 3,
                            // Twitter 6, Instagram image 4, copy link 7, WhatsApp 8.
                            // Every other type, including More, gets 9.
                            if (isSms) {
                                channel = 5;
                            } else if (isSdk) {
                                channel = 1;
                            } else if (!(item instanceof MessengerShareItem)) {
                                if (item instanceof LineShareTarget) {
                                    channel = 3;
                                } else if (item instanceof TwitterShareConfig) {
                                    channel = 6;
                                } else {
                                    // For example, a WhatsappShareItem that matches none of Line,
                                    // TwitterShareConfig or ShareMoreTarget is set to 9 and then
                                    // to 7.
                                    boolean isChannel9 = item instanceof ShareMoreTarget;
                                    channel = 9;
                                    if (!isChannel9) {
                                        if (item instanceof TwitterShareItem) {
                                            channel = 4;
                                        } else if (item instanceof WhatsappShareItem) {
                                            channel = 7;
                                        } else if (item instanceof SystemShareItem) {
                                            channel = 8;
                                        }
                                    }
                                }
                            }
                            // Success is reported as soon as the share is started, not when it
                            // completes.
                            resultListener.onShareResult(channel, true);
                        }
                    }
                }
            }
        });
        return v;
    }
}
