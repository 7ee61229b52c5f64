package asia.bluepay.wallet.service.info;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：个人资料中心
 */
public interface IInfoService extends IProvider {

  //个人资料模块
  Fragment getInfoFragment();
}
