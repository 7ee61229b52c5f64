package unnamed;

import asia.bluepay.wallet.find.bean.VmGoodsResp;

/**
 * Holder with a single public, mutable VmInfoBean field that the constructor sets.
 */
public class VmInfoHolder {

    public VmGoodsResp.DataBean.VmInfoBean vmInfo;
    public VmInfoHolder(VmGoodsResp.DataBean.VmInfoBean vmInfo, String from) {
        this.vmInfo = vmInfo;
    }

}
