/*
 * Wraps a product category response: a status text, a message text and a Data block. Data holds an
 * isShowVm flag, a VmInfo object and an array of ProductCategory entries, each with an id, name,
 * picture and selected marker. There are only fields and plain accessors, and @Keep preserves them
 * for reflection-based mapping.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

@Keep
public class HomeCategoryProductResp {

    public Data data;
    public String status;
    public String walletStatusMsg;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class Data {

        /**
         * isShowVm is text rather than a boolean, so any check on it is a string comparison, and a
         * missing value leaves it null.
         */
        public String isShowVm;
        public VmInfo vmInfo;
        /**
         * An array, so its length is fixed once set; it is null when never set.
         */
        public ProductCategory[] category;

        public ProductCategory[] getCategory() {
            return category;
        }

        public void setCategory(ProductCategory[] category) {
            this.category = category;
        }

        public String getIsShowVm() {
            return isShowVm;
        }

        public void setIsShowVm(String isShowVm) {
            this.isShowVm = isShowVm;
        }

        public VmInfo getVmInfo() {
            return vmInfo;
        }

        public void setVmInfo(VmInfo vmInfo) {
            this.vmInfo = vmInfo;
        }
    }

    @Keep
    public static class ProductCategory {
        public long categoryId;
        public String name;
        public String pic;
        /**
         * selected is an int marker, not a boolean; it reads as 0 until set.
         */
        public int selected;

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
