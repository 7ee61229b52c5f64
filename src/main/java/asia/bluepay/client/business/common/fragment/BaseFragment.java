/*
 * Fragment base that reports an empty page name and null view info to the wallet fragment base.
 */
package asia.bluepay.client.business.common.fragment;

import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

public class BaseFragment extends BaseWalletFragment {

    @Override
    public String getAFPageName() {
        return "";
    }

    @Override
    public String[] getViewInfo() {
        return null;
    }
}
