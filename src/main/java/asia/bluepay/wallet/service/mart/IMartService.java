/*
 * Declares, as an ARouter provider, the shopping tab's abilities: it hands out the tab's root
 * Fragment and registers a listener typed to string-to-string maps.
 */
package asia.bluepay.wallet.service.mart;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

import unnamed.MartTabListener;

/**
 * 购物相关能力
 */
public interface IMartService extends IProvider {


    /**
     * Interface fields are implicitly public static final, so these two key strings are shared
     * constants.
     */
    public String KEY_MART_TAB_TAG = "mart_tab_tag";
    public String KEY_MART_TAB_NEW = "mart_tab_new";

    /**
     * 返回一个携带业务数据的主页Fragment
     *
     * @return 购物tab中的一级包
     */
    Fragment getMartFragment();

    public void setMartTabListener(MartTabListener<HashMap<String, String>> martTabListener);
}
