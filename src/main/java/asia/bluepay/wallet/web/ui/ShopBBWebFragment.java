/*
 * Variant of WebFragment that replaces the back icon with a close icon, passes the jump type from
 * its arguments to a ShopBBWebView, and closes the hosting activity on back.
 */
package asia.bluepay.wallet.web.ui;

import asia.bluepay.wallet.web.webview.ShopBBWebView;

import unnamed.Drawables;

public class ShopBBWebFragment extends WebFragment {

    public static final String PARAMS_SHOPBB_TYPE = "shopbb_jump_type";

    @Override
    public void refreshActionBar() {
        super.refreshActionBar();
        actionBar.setActionBarBackIcon(Drawables.common_icon_close);

    }

    @Override
    public void initWebView() {
        super.initWebView();
        String jumpType = null;
        if (getArguments() != null) {
            jumpType = getArguments().getString(PARAMS_SHOPBB_TYPE);
        }
        ((ShopBBWebView) webView).setJumpType(jumpType);
    }

    /**
     * Finishes the activity without consulting page history; it returns false only when detached.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
            return true;
        }
        return false;
    }
}
