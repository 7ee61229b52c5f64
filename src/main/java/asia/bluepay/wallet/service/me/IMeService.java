/*
 * ARouter provider contract for the personal-center tab: it supplies the root Fragment and
 * declares refresh and cache-clearing hooks.
 */
package asia.bluepay.wallet.service.me;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 个人中心相关能力
 */
public interface IMeService extends IProvider {

    /**
     * 获取用户一级界面的Fragment
     *
     * @return 个人中心tab中的一级包
     */
    Fragment getMeFragment();

    void refreshMeData();

    void clearMeCache();
}
