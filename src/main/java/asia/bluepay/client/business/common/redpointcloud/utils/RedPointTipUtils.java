package asia.bluepay.client.business.common.redpointcloud.utils;

import java.util.ArrayList;
import java.util.HashMap;

import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;
import unnamed.RedPointTipCallback;
import unnamed.RedPointTipListener;

/**
 * Keeps the red point state of each business entry and hands it to the registered listeners.
 */
public class RedPointTipUtils {

    public enum RedPointTipBusinessType {
        RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_TICKETS("home_my_tickets"),
        RED_POINT_TIP_BUSINESS_TYPE_HOME_MY_CARD("home_my_card"),
        RED_POINT_TIP_BUSINESS_TYPE_HOME_ACTIVITIES("home_activities"),
        RED_POINT_TIP_BUSINESS_TYPE_HOME_SYSTEM_INFO("home_system_info");

        private final String businessType;

        RedPointTipBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessType() {
            return businessType;
        }
    }

    private static final RedPointTipUtils INSTANCE = new RedPointTipUtils();

    public final ArrayList<RedPointTipListener> listeners = new ArrayList<>();
    /** Business type to its notice flag; a type not held here has no point. */
    public final HashMap<String, String> noticeFlags = new HashMap<>();
    /** Business type to the newest message id seen for it. */
    public final HashMap<String, String> latestIdMap = new HashMap<>();

    public static RedPointTipUtils getInstance() {
        return INSTANCE;
    }

    public String getLatestId(String businessType) {
        return latestIdMap.get(businessType);
    }

    /** Sends the current state of the type to every listener. */
    public void queryRedPointTip(RedPointTipBusinessType type) {
        RedPointTipResponse response = new RedPointTipResponse();
        String flag = noticeFlags.get(type.getBusinessType());
        response.setNoticeFlag(flag == null ? "0" : flag);
        new RedPointTipCallback(this, null, type.getBusinessType()).onNext(response);
    }

    public void requestRedPointTip(RedPointTipBusinessType type) {
        queryRedPointTip(type);
    }

    /** The entry was opened: its point is cleared and the listeners are told. */
    public void updateRedPointTip(RedPointTipBusinessType type) {
        noticeFlags.put(type.getBusinessType(), "0");
        queryRedPointTip(type);
    }
}
