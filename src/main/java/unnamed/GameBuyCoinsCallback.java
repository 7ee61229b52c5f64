/*
 * Turns the notice reply into the state of GameMainActivity's notice bar: each path either hides
 * the bar or sets it up in full and then shows it. The activity is reached by casting the
 * presenter's view, so the presenter must be bound to a GameMainActivity.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;
import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.GameMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import java.util.List;

/**
 * Fills the game page's own notice bar with the first public notice of the bluecoins tab, with
 * the flag rules of BeamBaseActivity.showNotice; with no notice to show the bar stays hidden.
 */
public class GameBuyCoinsCallback extends ApiCallback {
    public final GameMainActivityPresenter presenter;
    public final String pageTag;

    public GameBuyCoinsCallback(GameMainActivityPresenter presenter, Dialog dialog, String pageTag) {
        super(dialog);
        this.presenter = presenter;
        this.pageTag = pageTag;
    }

    @Override
    public void onSuccess(Object obj) {
        GameMainActivity activity = (GameMainActivity) presenter.view;
        PublicNoticeView noticeView = activity.noticeView;
        // A null reply and an empty list are treated alike.
        List<PublicNoticeEntity.NoticeEntity> dataList = obj == null ? null : ((PublicNoticeEntity) obj).getData();
        if (dataList == null || dataList.isEmpty()) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        // Only the first notice is used; any others in the list are ignored.
        PublicNoticeEntity.NoticeEntity notice = dataList.get(0);
        String uid = UserConfig.getInstance().getUid();
        // RequestQueueHolder decides from page tag, notice id and user id whether this notice may
        // appear; if not, the bar is hidden.
        if (!RequestQueueHolder.getInstance().shouldShowNotice(activity, pageTag, notice.getId(), uid)) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        String closeFlag = notice.getCloseFlag();
        boolean closeable = "1".equals(closeFlag) || "3".equals(closeFlag);
        noticeView.setUid(uid);
        noticeView.setCloseable(closeable);
        noticeView.setClassName(pageTag);
        noticeView.setTipID(notice.getId());
        // Flag "1" gives TIP_CLOSED, "3" TIP_CLOSED_FOREVER, and any other value, null included,
        // TIP_OPENED and no close control.
        noticeView.setTipStatus("1".equals(closeFlag) ? "TIP_CLOSED" : "3".equals(closeFlag) ? "TIP_CLOSED_FOREVER" : "TIP_OPENED");
        noticeView.setNoticeText(notice.getMsg(), "1".equals(notice.getRuningFlag()));
        // Url type "1" opens the link, "2" copies it; any other type sets no click handler.
        if ("1".equals(notice.getUrlType())) {
            noticeView.setNoticeClick2Act(new ActionClickListener2(activity, notice.getUrl()));
        } else if ("2".equals(notice.getUrlType())) {
            noticeView.setNoticeClick2Act(new CopyTextClickListener(activity, notice.getUrl()));
        }
        // An empty duration leaves the bar's own default; "5" would become 5.0f.
        if (!TextUtils.isEmpty(notice.getDurationTime())) {
            noticeView.setNoticeDuration(Float.parseFloat(notice.getDurationTime()));
        }
        noticeView.show();
    }

    /**
     * No data and a failure both hide the bar.
     */
    @Override
    public void onNoData(BlueNoDataException noData) {
        ((GameMainActivity) presenter.view).noticeView.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        ((GameMainActivity) presenter.view).noticeView.setVisibility(View.GONE);
    }
}
