package unnamed;

import asia.bluepay.wallet.find.bean.VmListResp;

/** Posted when the navigation icon of a machine is tapped: the find tab starts directions to it. */
public class NavigationClickEvent {
    public final VmListResp.DataBean.VmListBean vmBean;

    public NavigationClickEvent(VmListResp.DataBean.VmListBean vmBean) {
        this.vmBean = vmBean;
    }
}
