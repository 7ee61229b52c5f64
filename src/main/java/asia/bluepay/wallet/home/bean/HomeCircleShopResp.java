/*
 * Models a response listing activities with their goods: a status and message text plus a list of
 * DataBean activities. Each activity has an id, name, date and week ranges, a status code and a
 * list of GoodsBean items, and each item may carry one LabelPicBean label. Reaching a label goes
 * from data to goods to labelPic, and any of these levels may be null when it was never set. None
 * of these classes is Serializable or Parcelable, so an instance cannot be placed into an Intent
 * extra as it stands.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HomeCircleShopResp {

    public String status;
    public String walletStatusMsg;
    /**
     * data is a List here rather than a single wrapper object, and an empty list and a null one
     * are separate cases for callers.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        /**
         * actId is an int, and status is a bare int code with no constants in this file; both read
         * as 0 when never set.
         */
        public int actId;
        public String actName;
        /**
         * dateRange and weekRange are raw text; nothing here splits or validates them.
         */
        public String dateRange;
        public int status;
        public String weekRange;
        public List<GoodsBean> goods;

        public int getActId() {
            return actId;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getDateRange() {
            return dateRange;
        }

        public void setDateRange(String dateRange) {
            this.dateRange = dateRange;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWeekRange() {
            return weekRange;
        }

        public void setWeekRange(String weekRange) {
            this.weekRange = weekRange;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        @Keep
        public static class GoodsBean {

            /**
             * id and productId are separate ints, so an item's own id and the product it refers to
             * can differ.
             */
            public int id;
            public String img;
            public LabelPicBean labelPic;
            /**
             * nowNum and num are strings, so comparing them, for example to show progress such as
             * 3 of 10, needs parsing first, and a null or non-numeric value must be handled there.
             */
            public String nowNum;
            public String num;
            /**
             * originPrice and price are text, and no relation between them, such as price being
             * below originPrice, is enforced here.
             */
            public String originPrice;
            public String price;
            public int productId;
            public String productName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public LabelPicBean getLabelPic() {
                return labelPic;
            }

            public void setLabelPic(LabelPicBean labelPic) {
                this.labelPic = labelPic;
            }

            public String getNowNum() {
                return nowNum;
            }

            public void setNowNum(String nowNum) {
                this.nowNum = nowNum;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * The label shown with an item: a type code, a picture and a value string. Nothing
             * here ties pic or value to a particular type.
             */
            @Keep
            public static class LabelPicBean {

                public String pic;
                public int type;
                public String value;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
