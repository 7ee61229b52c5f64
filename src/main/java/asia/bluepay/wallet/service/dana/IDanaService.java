/*
 * ARouter provider contract whose one method opens the Dana page.
 */
package asia.bluepay.wallet.service.dana;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDanaService extends IProvider {

  //Dana入口
  void openDanaPage(Activity context);
}
