/*
 * Service registered at route /find/service; each getFragment call returns a new FindFragment, and
 * init does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.find.FindFragment;
import asia.bluepay.wallet.service.find.IFindService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/find/service")
public class FindServiceImpl implements IFindService {
    @Override // asia.bluepay.wallet.service.find.IFindService
    public Fragment getFragment() {
        return new FindFragment();
    }

    @Override
    public void init(Context context) {
    }
}
