package asia.bluepay.wallet.service.find;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：发现管理中心
 */
public interface IFindService extends IProvider {

  //发现模块
  Fragment getFragment();
}
