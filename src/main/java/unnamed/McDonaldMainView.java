package unnamed;

import asia.bluepay.client.business.module.mcdonald.bean.McDonaldMainBean;

/**
 * The McDonald's main screen as its presenter sees it: it shows the home data once loaded.
 */
public interface McDonaldMainView extends BaseView {
    void onMcDonaldInfo(McDonaldMainBean.McDonaldData data);
}
