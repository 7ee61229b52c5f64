/*
 * Holds a flash-sale response: a status envelope around one DataBean activity, which owns a list
 * of GoodsBean products. Besides plain accessors, DataBean turns the relative reverseTime seconds
 * into an absolute device-clock deadline in setLocalEndTime, and getCountDownSec then reports the
 * seconds left. setLocalEndTime has to run once, when the data arrives, before the countdown is
 * read; until then getCountDownSec returns 0.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FlashSaleResp {

    public DataBean data;
    public String status;
    /**
     * Typed Object, so it accepts a value of any shape; callers must check its runtime type before
     * use.
     */
    public Object status_msg;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public Object getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(Object status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class DataBean {

        public int actId;
        public String actName;
        public String showTips;
        public String subLabel;
        /**
         * Start and end times stay strings; the countdown comes from reverseTime and does not
         * parse these.
         */
        public String endTime;
        public String startTime;
        public int status;
        public String link;
        /**
         * Null until set; getGoods hands back this same list object, so changes made through it
         * affect the bean.
         */
        public List<GoodsBean> goods;
        /**
         * Seconds left, relative to when the data is received; setLocalEndTime converts only a
         * positive value.
         */
        public int reverseTime;
        public int selected;

        public int getActId() {
            return actId;
        }

        public String getActName() {
            return actName;
        }

        public String getShowTips() {
            return showTips;
        }

        public String getSubLabel() {
            return subLabel;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public String getLink() {
            return link;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public int getReverseTime() {
            return reverseTime;
        }

        public int getSelected() {
            return selected;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public void setShowTips(String showTips) {
            this.showTips = showTips;
        }

        public void setSubLabel(String subLabel) {
            this.subLabel = subLabel;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setReverseTime(int reverseTime) {
            this.reverseTime = reverseTime;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        // 本地转换的结束时间，毫秒数
        public long localEndTime;

        /**
         * Whole seconds until localEndTime, truncated by the division: 5,900 ms left gives 5.
         * Returns 0 once the deadline passes, or if localEndTime was never set, since it is then 0
         * and lies in the past.
         */
        public int getCountDownSec() {
            long currentTimeMillis = System.currentTimeMillis();
            if (localEndTime > currentTimeMillis) {
                return (int) ((localEndTime - currentTimeMillis) / 1000L);
            }
            return 0;
        }

        public void setLocalEndTime() {
            // A zero or negative reverseTime leaves localEndTime unchanged. Multiplying by 1000L
            // does the math in long, so large values do not overflow int: reverseTime 90 gives now
            // + 90,000 ms. Calling it again later restarts the deadline from the full reverseTime.
            if (reverseTime > 0) {
                this.localEndTime = System.currentTimeMillis() + reverseTime * 1000L;
            }
        }

        /**
         * One product in the sale; every accessor reads or writes its field directly, with no
         * conversion or checks.
         */
        @Keep
        public static class GoodsBean {

            public String id;
            public String productName;
            public String label;
            /**
             * nowNum and num are stored as separate counts; nothing in this class relates them.
             */
            public int nowNum;
            public int num;
            public String img;
            public String link;
            public String productId;
            public int sourceType;
            public int soldOutFlag;
            /**
             * price and originPrice are plain ints; no currency scale or formatting is applied
             * here.
             */
            public int price;
            public int originPrice;

            public String getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getLabel() {
                return label;
            }

            public int getNowNum() {
                return nowNum;
            }

            public int getNum() {
                return num;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }

            public String getProductId() {
                return productId;
            }

            public int getSourceType() {
                return sourceType;
            }

            public int getSoldOutFlag() {
                return soldOutFlag;
            }

            public int getPrice() {
                return price;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setNowNum(int nowNum) {
                this.nowNum = nowNum;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public void setSoldOutFlag(int soldOutFlag) {
                this.soldOutFlag = soldOutFlag;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

        }
    }
}
