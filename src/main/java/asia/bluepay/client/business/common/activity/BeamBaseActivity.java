/*
 * Presenter-based base activity that looks up a notice for the current screen and shows it as a
 * banner. loadPublicNotice derives the page name from the class name and fetches in the
 * background. It hands the result, on the main thread, to PublicNoticeCallback until the activity
 * is destroyed. showNotice builds and attaches the banner.
 */
package asia.bluepay.client.business.common.activity;

import android.text.TextUtils;
import android.widget.FrameLayout;

import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import unnamed.BasePresenter;
import unnamed.WalletUtils;
import unnamed.SchedulerHolder;
import unnamed.MainThreadScheduler;
import unnamed.PublicNoticeCallback;
import unnamed.ActionClickListener2;
import unnamed.CopyTextClickListener;
import unnamed.UserConfig;

public class BeamBaseActivity<T extends BasePresenter> extends BeamAppViewTreeActivity<T> {

    /**
     * Uses the same flag rules as BaseActivity, where closeFlag "1" or "3" makes the notice
     * closeable. Here, though, urlType "1" uses ActionClickListener2 and "2" uses
     * CopyTextClickListener.
     */
    public static void showNotice(final BeamBaseActivity beamBaseActivity, String closeFlag, String tipID, String runingFlag, String msg, String urlType, String url, String durationTime, String pageName) {// pageName TAG
        PublicNoticeView noticeView = new PublicNoticeView(beamBaseActivity);
        noticeView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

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

        noticeView.setNoticeText(msg, "1".equals(runingFlag));// 文字内容
        if ("1".equals(urlType)) {// 设置文字点击事件
            noticeView.setNoticeClick2Act(new ActionClickListener2(beamBaseActivity, url));
        } else if ("2".equals(urlType)) {
            noticeView.setNoticeClick2Act(new CopyTextClickListener(beamBaseActivity, url));
        }
        // A non-numeric durationTime makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(durationTime))
            noticeView.setNoticeDuration(Float.parseFloat(durationTime));// 设置滚动速度
        beamBaseActivity.addTopView(noticeView);
        noticeView.show();
    }

    public void loadPublicNotice() {
        // Strips "<package>.business.module." from the class name. With package a.b,
        // a.b.business.module.home.HomeActivity becomes home.HomeActivity, while a class outside
        // that prefix keeps its full name.
        final String pageName = getClass().getName().replace(getPackageName() + ".business.module.", "");

        WalletUtils.fetchPublicNotice(pageName)
                .subscribeOn(SchedulerHolder.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(BeamBaseActivity.this.bindToDestroyEvent())
                .subscribe(new PublicNoticeCallback(BeamBaseActivity.this, getLoadingDialog(), pageName));
    }
}
