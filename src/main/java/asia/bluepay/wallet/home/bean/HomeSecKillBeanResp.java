/*
 * Holds the flash sale floor as a list of sessions, each with status, time texts, goods and a
 * countdown. reverseTime holds the seconds left; setLocalEndTime() turns it into an absolute end
 * time on the device clock in localEndTime. getCountDownSec() then measures the seconds left
 * against the current clock each time it is called, so a ticking display just calls it again. The
 * no-argument setLocalEndTime must run first, or the countdown reads 0.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The flash sale (seckill) floor of the home page: the sessions and their goods. */
@Keep
public class HomeSecKillBeanResp {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One session: status 1 selling, 2 coming, 3 ended. */
    @Keep
    public static class DataBean {
        /**
         * selected and status are primitive ints and read 0 when absent, which is none of the
         * status values listed above.
         */
        public int selected;
        public int status;
        public String showTips;
        public String startTime;
        public String endTime;
        /**
         * reverseTime is in seconds, since setLocalEndTime multiplies it by 1000; localEndTime is
         * in epoch milliseconds.
         */
        public long reverseTime;
        public long localEndTime;
        public List<GoodsBean> goods;

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShowTips() {
            return showTips;
        }

        public void setShowTips(String showTips) {
            this.showTips = showTips;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public long getReverseTime() {
            return reverseTime;
        }

        public void setReverseTime(long reverseTime) {
            this.reverseTime = reverseTime;
        }

        public long getLocalEndTime() {
            return localEndTime;
        }

        public void setLocalEndTime(long localEndTime) {
            this.localEndTime = localEndTime;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /** Whole seconds left until localEndTime; 0 once it has passed or before setLocalEndTime. */
        public int getCountDownSec() {
            long now = System.currentTimeMillis();
            // Example: localEndTime 10,500 ms after now gives 10500 / 1000 = 10, dropping the half
            // second; at or past the end the result is 0, never negative.
            return localEndTime > now ? (int) ((localEndTime - now) / 1000L) : 0;
        }

        /** Anchors the countdown to the device clock: the session ends reverseTime seconds from now. */
        public void setLocalEndTime() {
            // A zero or negative reverseTime leaves localEndTime unchanged, so an ended session
            // keeps 0 or its earlier anchor and counts down from whatever that gives.
            if (reverseTime > 0) {
                // Example: reverseTime 90 at now 1,000,000 ms sets localEndTime 1,090,000. The
                // anchor is taken at the call, so calling again later with the same reverseTime
                // restarts the full 90 seconds.
                this.localEndTime = System.currentTimeMillis() + reverseTime * 1000;
            }
        }

        @Keep
        public static class GoodsBean {
            public String id;
            public String productId;
            public String img;
            public String price;
            public String originPrice;
            public String label;
            /**
             * num, nowNum and soldOutFlag are primitive ints, so each reads 0 when absent; nothing
             * here relates nowNum to num or derives soldOutFlag from them.
             */
            public int num;
            public int nowNum;
            public int soldOutFlag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNowNum() {
                return nowNum;
            }

            public void setNowNum(int nowNum) {
                this.nowNum = nowNum;
            }

            public int getSoldOutFlag() {
                return soldOutFlag;
            }

            public void setSoldOutFlag(int soldOutFlag) {
                this.soldOutFlag = soldOutFlag;
            }
        }
    }
}
