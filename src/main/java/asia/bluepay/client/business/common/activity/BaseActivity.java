/*
 * Base activity for wallet screens that can keep the theme's status bar colour and can show a
 * server-provided notice banner at the top of the screen. loadPublicNotice fetches notices for a
 * page name off the main thread. On the main thread it passes the first notice, if
 * RequestQueueHolder allows it, to showNotice. showNotice builds a PublicNoticeView, configures it
 * from the notice's string flags and adds it through addTopView. The request is tied to the
 * activity's destroy event.
 */
package asia.bluepay.client.business.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import java.util.List;

import unnamed.ActionClickListener;
import unnamed.DialogObserver;
import unnamed.LinkClickListener;
import unnamed.RequestQueueHolder;
import unnamed.SchedulerHolder;
import unnamed.MainThreadScheduler;
import unnamed.UserConfig;
import unnamed.WalletUtils;

public class BaseActivity extends BaseWalletActivity {
    // Screen switches, set before setContentView. useDefaultStatusBar false leaves the status bar
    // colour as the theme has it; the others are kept for the screens that set them.
    public boolean useDefaultStatusBar = true;
    public boolean swipeBackEnable = true;
    public boolean needLoginPage = true;
    public boolean needScreenCapture = true;

    public void setPageTitle(int resId) {
        setActionBarTitleRes(resId);
    }

    @Override
    public void setContentView(int layoutResID) {
        keepThemeStatusBar();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        keepThemeStatusBar();
        super.setContentView(view);
    }

    /**
     * Runs before either setContentView overload hands off to super. It copies the window's
     * current colour into statusBarColor only when the default status bar is turned off and
     * statusBarColor is still 0. A colour that is already set is kept.
     */
    private void keepThemeStatusBar() {
        if (!useDefaultStatusBar && statusBarColor == 0) {
            statusBarColor = getWindow().getStatusBarColor();
        }
    }

    /**
     * Static, so callers can show a notice on any BaseActivity. All flags are compared as strings,
     * so null or unknown values fall through to the defaults.
     */
    public static void showNotice(final BaseActivity activity, String closeFlag, String tipID, String runingFlag, String msg, String urlType, String url, String durationTime, String pageName) {// pageName TAG
        PublicNoticeView noticeView = new PublicNoticeView(activity);
        noticeView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // closeFlag "1" gives a closeable notice with status TIP_CLOSED, and "3" a closeable one
        // with TIP_CLOSED_FOREVER. Any other value leaves it fixed open with TIP_OPENED.
        boolean closeable = false;
        String tipStatus = "TIP_OPENED";
        if ("1".equals(closeFlag)) {
            closeable = true;
            tipStatus = "TIP_CLOSED";
        } else if ("3".equals(closeFlag)) {
            closeable = true;
            tipStatus = "TIP_CLOSED_FOREVER";
        }

        noticeView.setUid(UserConfig.getInstance().getUid());
        noticeView.setCloseable(closeable);// 是否可关闭
        noticeView.setClassName(pageName);
        noticeView.setTipID(tipID);
        noticeView.setTipStatus(tipStatus);
        noticeView.setCloseListener(null);// 公告关闭监听

        // Only runingFlag "1" turns on running text; any other value, including null, leaves it
        // off.
        noticeView.setNoticeText(msg, "1".equals(runingFlag));// 文字内容
        // urlType "1" opens url through ActionClickListener and "2" through LinkClickListener. Any
        // other value leaves the text without a click action.
        if ("1".equals(urlType)) {// 设置文字点击事件
            noticeView.setNoticeClick2Act(new ActionClickListener(activity, url));
        } else if ("2".equals(urlType)) {
            noticeView.setNoticeClick2Act(new LinkClickListener(activity, url));
        }
        // An empty or null durationTime keeps the view's default speed. A non-numeric one makes
        // Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(durationTime))
            noticeView.setNoticeDuration(Float.parseFloat(durationTime));// 设置滚动速度
        // The view is attached to the screen before show() is called on it.
        activity.addTopView(noticeView);
        noticeView.show();
    }

    /**
     * Results arrive on the main thread. No data and failures are ignored, so the screen simply
     * shows no notice.
     */
    public void loadPublicNotice(final String pageName) {
        WalletUtils.fetchPublicNotice(pageName)
                .subscribeOn(SchedulerHolder.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver<PublicNoticeEntity>(getLoadingDialog()) {
                    @Override
                    public void onNoData(BlueNoDataException e) {
                    }

                    @Override
                    public void onFail(String status, String msg) {
                    }

                    @Override
                    public void onData(PublicNoticeEntity data) {
                        List<PublicNoticeEntity.NoticeEntity> list = data.getData();
                        // Only the first notice of the list is used; an empty list shows nothing.
                        if (list.size() > 0) {
                            final PublicNoticeEntity.NoticeEntity notice = list.get(0);
                            // shouldShow receives the page name, notice id and current uid, and
                            // decides whether this notice appears.
                            if (RequestQueueHolder.getInstance().shouldShow(BaseActivity.this, pageName, notice.getId(), UserConfig.getInstance().getUid())) {
                                showNotice(BaseActivity.this, notice.getCloseFlag(), notice.getId(), notice.getRuningFlag(), notice.getMsg(), notice.getUrlType(), notice.getUrl(), notice.getDurationTime(), pageName);
                            }
                        }
                    }
                });
    }
}
