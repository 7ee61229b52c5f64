package unnamed;

import asia.bluepay.wallet.find.bean.VmListResp;

import java.util.ArrayList;
import java.util.List;

/** The vending machines standing at one place (same lat and lng), shown as one map marker. */
public class ViewModelHolder {
    public List<VmListResp.DataBean.VmListBean> vmList;
    public String lat;
    public String lng;

    public ViewModelHolder(Builder builder) {
        setVmList(builder.vmList);
    }

    /** Keeps the list and takes the place from its first machine. */
    public void setVmList(List<VmListResp.DataBean.VmListBean> vmList) {
        this.vmList = vmList;
        if (vmList != null && !vmList.isEmpty()) {
            lat = vmList.get(0).getLat();
            lng = vmList.get(0).getLng();
        }
    }

    public static class Builder {
        public List<VmListResp.DataBean.VmListBean> vmList = new ArrayList<>();

        public Builder addVm(VmListResp.DataBean.VmListBean vm) {
            vmList.add(vm);
            return this;
        }

        public Builder setVmList(List<VmListResp.DataBean.VmListBean> vmList) {
            this.vmList = vmList;
            return this;
        }
    }
}
