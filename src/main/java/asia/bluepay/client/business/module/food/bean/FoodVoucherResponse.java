/*
 * Wraps a voucher list reply: data holds a FoodVoucher with a count and a list of
 * FoodVoucherEntity items.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FoodVoucherResponse {

    public FoodVoucher data;

    public FoodVoucher getData() {
        return data;
    }

    public void setData(FoodVoucher data) {
        this.data = data;
    }

    @Keep
    public static class FoodVoucher {

        /**
         * count is stored as set and is not derived from voucherList, which stays null until set.
         */
        public int count;
        public List<FoodVoucherEntity> voucherList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<FoodVoucherEntity> getVoucherList() {
            return voucherList;
        }

        public void setVoucherList(List<FoodVoucherEntity> voucherList) {
            this.voucherList = voucherList;
        }
    }
}
