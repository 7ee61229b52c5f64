/*
 * Presenter-based fragment that fills a PublicNoticeView from its layout with the notice for its
 * page. showPublicNotice derives the page name from the class name, hides the view and fetches in
 * the background. On the main thread, while the fragment's lifecycle allows, it passes the first
 * notice that RequestQueueHolder accepts to showNotice. showNotice reveals and configures that
 * same view and records the current uid in its tag, which showPublicNotice checks to skip fetching
 * again for that user.
 */
package asia.bluepay.client.business.common.fragment;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppCompatFragment;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.FragmentLinkClickListener;
import unnamed.TextClickListener;
import unnamed.DialogObserver;
import unnamed.WalletUtils;
import unnamed.SchedulerHolder;
import unnamed.MainThreadScheduler;
import unnamed.RequestQueueHolder;
import unnamed.UserConfig;

public class BeamFragment<PresenterType extends BasePresenter> extends BeamAppCompatFragment<PresenterType> {

    public void showPublicNotice(final PublicNoticeView notice) {
        // Without an attached activity there is no package name to derive the page name from, so
        // nothing happens.
        if (getActivity() == null) {
            return;
        }
        String currentPagePackage = null;
        try {
            // Removes "<package>.business.module." from the class name; with package a.b,
            // a.b.business.module.mine.MineFragment gives mine.MineFragment. Any exception leaves
            // the name null, and the notice is then hidden.
            currentPagePackage = getClass().getName().replace(getActivity().getPackageName() + ".business.module.", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentPagePackage == null) {
            notice.setVisibility(View.GONE);
            return;
        }

        // reload only when the notice was not loaded for the current user
        boolean showLoading = !UserConfig.getInstance().getUid().equals(notice.getTag());
        // The tag holds the uid only after a notice with a duration was shown. Otherwise every
        // call fetches again.
        if (showLoading) {
            // The view stays hidden during the request. It also stays hidden on no data, failure,
            // an empty list or a refusal from shouldShow.
            notice.setVisibility(View.GONE);
            final String loadParams = currentPagePackage;
            WalletUtils.fetchPublicNotice(currentPagePackage)
                    .subscribeOn(SchedulerHolder.background)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(BeamFragment.this.bindToLifecycle())
                    .subscribe(new DialogObserver<PublicNoticeEntity>(getLoadingDialog()) {
                        @Override
                        public void onNoData(BlueNoDataException e) {
                            notice.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail(String status, String msg) {
                            notice.setVisibility(View.GONE);
                        }

                        @Override
                        public void onData(PublicNoticeEntity data) {
                            List<PublicNoticeEntity.NoticeEntity> list = data.getData();
                            if (list.size() > 0) {
                                // Only the first notice of the list is considered.
                                final PublicNoticeEntity.NoticeEntity notice2 = list.get(0);
                                if (RequestQueueHolder.getInstance().shouldShow(BeamFragment.this.getActivity(), loadParams, notice2.getId(), UserConfig.getInstance().getUid())) {
                                    showNotice(BeamFragment.this, notice, notice2.getCloseFlag(), notice2.getId(), notice2.getRuningFlag(), notice2.getMsg(), notice2.getUrlType(), notice2.getUrl(), notice2.getDurationTime(), loadParams);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the activity helpers, this reuses the given view instead of creating and adding one,
     * and it shows the view before configuring it. closeFlag "1" or "3" makes it closeable with
     * TIP_CLOSED or TIP_CLOSED_FOREVER; other values leave TIP_OPENED.
     */
    private static void showNotice(BeamFragment beamAppCompatFragment, PublicNoticeView published, String closeFlag, String tipID, String runingFlag, String msg, String urlType, String url, String durationTime, String pageName) {
        published.show();
        boolean closeable1 = false;
        String tipStatus = "TIP_OPENED";
        if ("1".equals(closeFlag)) {
            closeable1 = true;
            tipStatus = "TIP_CLOSED";
        } else if ("3".equals(closeFlag)) {
            closeable1 = true;
            tipStatus = "TIP_CLOSED_FOREVER";
        }

        published.setUid(UserConfig.getInstance().getUid());
        published.setCloseable(closeable1);// 是否可关闭
        published.setClassName(pageName);
        published.setTipID(tipID);
        published.setTipStatus(tipStatus);
        published.setCloseListener(null);// 公告关闭监听

        published.setNoticeText(msg, "1".equals(runingFlag));// 文字内容
        // urlType "1" uses FragmentLinkClickListener and "2" uses TextClickListener; anything else
        // gives no click action.
        if ("1".equals(urlType)) {// 设置文字点击事件
            published.setNoticeClick2Act(new FragmentLinkClickListener(beamAppCompatFragment, url));
        } else if ("2".equals(urlType)) {
            published.setNoticeClick2Act(new TextClickListener(beamAppCompatFragment, url));
        }
        // The uid tag is set only here, together with the duration, so a notice without a duration
        // is fetched again on the next call. A non-numeric duration makes Float.valueOf throw
        // after the tag is already set.
        if (!TextUtils.isEmpty(durationTime)) {
            published.setTag(UserConfig.Holder.INSTANCE.getUid());// 记录当前用户
            published.setNoticeDuration(Float.valueOf(durationTime));// 设置滚动速度
        }
    }

    /**
     * Returns the same empty page name and null view info as BaseFragment.
     */
    @Override
    public String getAFPageName() {
        return "";
    }

    @Override
    public String[] getViewInfo() {
        return null;
    }

}
