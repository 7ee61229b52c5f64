/*
 * Handles the public-notice API result and considers only the first notice in the returned list.
 * It shows that notice only if RequestQueueHolder approves it for this activity, page tag, notice
 * id and current user. No-data and failure results do nothing.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.appinfo.bean.PublicNoticeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class PublicNoticeCallback extends ApiCallback {

    public final BeamBaseActivity activity;

    public final String pageTag;

    public PublicNoticeCallback(BeamBaseActivity activity, Dialog dialog, String pageTag) {
        super(dialog);
        this.activity = activity;
        this.pageTag = pageTag;
    }

    @Override
    public void onSuccess(Object baseEntity) {
        // The cast assumes the response is a PublicNoticeEntity; any other type throws
        // ClassCastException. A null data list would throw at size().
        PublicNoticeEntity entity = (PublicNoticeEntity) baseEntity;
        List<PublicNoticeEntity.NoticeEntity> dataList = entity.getData();
        if (dataList.size() > 0) {
            // Only index 0 is checked. Later notices in the list are never shown by this callback.
            PublicNoticeEntity.NoticeEntity noticeEntity = dataList.get(0);
            // only open valid public notice
            if (RequestQueueHolder.getInstance().shouldShowNotice(activity, pageTag, noticeEntity.getId(), UserConfig.getInstance().getUid())) {
                // The same pageTag used in the check above is passed along with the notice's
                // fields, so the notice shown is tied to the page that was approved.
                BeamBaseActivity.showNotice(activity, noticeEntity.getCloseFlag(),
                        noticeEntity.getId(), noticeEntity.getRuningFlag(),
                        noticeEntity.getMsg(), noticeEntity.getUrlType(),
                        noticeEntity.getUrl(), noticeEntity.getDurationTime(), pageTag);
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException noData) {
    }

    @Override
    public void onFail(String errorMsg, String code) {
    }
}
