/*
 * ARouter provider contract for the home screen: it supplies the home Fragment, shows fragments by
 * tag and sets up or reloads the home.
 */
package asia.bluepay.wallet.service.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：首页管理中心
 */
public interface IHomeService extends IProvider {

  Fragment getHomeFragment();

  void showFragment(Fragment fr,String tag);

  void setupHome(Context home);

  //重新加载主页
  void refresh();
}
