package unnamed;

import asia.bluepay.wallet.main.bean.MainTabItemData;

/**
 * 主栏目
 *
 */
public interface MainTabView extends DataCallback<MartTabView> {
    //获取主栏目
    MainTabItemData getTabItem();

    //设置tab是否可见
    void setTabVisible(boolean visibly);

    //判断tab是否是可见的
    boolean isTabEnabled();

    //判断tab是否被选中
    boolean isTabSelected();

    //判断tab是否请求完数据
    boolean isTabLoaded();

    //刷新tab
    void refreshTab();
}
