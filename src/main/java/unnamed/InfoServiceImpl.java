/*
 * Registered with ARouter at "/info/service", this service returns a new InfoMainFragment on every
 * getInfoFragment call; init does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.info.InfoMainFragment;
import asia.bluepay.wallet.service.info.IInfoService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/info/service")
public class InfoServiceImpl implements IInfoService {
    @Override
    public Fragment getInfoFragment() {
        return new InfoMainFragment();
    }

    @Override
    public void init(Context context) {

    }
}
