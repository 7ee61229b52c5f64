/*
 * Models a titled set of products and flattens that three-level tree into an Android Parcel and
 * back. Each product has movie, price and member-count fields and a nested list of vouchers. The
 * outer writeToParcel writes productList first, which runs each GroupProductBean.writeToParcel,
 * which in turn writes its VouncherBean list. The Parcel constructors read in the same order and
 * use each nested CREATOR to rebuild the elements. In every class the write and read sequences
 * must match exactly, because the Parcel holds only values in order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFGroupProductEntity implements Parcelable {

    public String title;
    public List<String> tagList;
    public List<String> messageList;
    /**
     * Declared last but written and read first, ahead of title; the Parcel constructor mirrors
     * that order.
     */
    public List<GroupProductBean> productList;

    public List<String> getMessageList() {
        return messageList;
    }

    public List<GroupProductBean> getProductList() {
        return productList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }

    public void setProductList(List<GroupProductBean> productList) {
        this.productList = productList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SFGroupProductEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.productList);
        dest.writeString(this.title);
        dest.writeStringList(this.tagList);
        dest.writeStringList(this.messageList);
    }

    /**
     * Reads productList first to match the write order. For a list of two products,
     * createTypedArrayList reads the count 2 and then calls GroupProductBean.CREATOR twice. Each
     * call consumes that product's fields and its whole voucher list before the next product
     * starts, and only then is title read.
     */
    public SFGroupProductEntity(Parcel in) {
        this.productList = in.createTypedArrayList(GroupProductBean.CREATOR);
        this.title = in.readString();
        this.tagList = in.createStringArrayList();
        this.messageList = in.createStringArrayList();
    }

    /**
     * Rebuilding through this CREATOR pulls in GroupProductBean.CREATOR and then
     * VouncherBean.CREATOR for the nested lists.
     */
    public static final Creator<SFGroupProductEntity> CREATOR = new Creator<SFGroupProductEntity>() {
        @Override
        public SFGroupProductEntity createFromParcel(Parcel source) {
            return new SFGroupProductEntity(source);
        }

        @Override
        public SFGroupProductEntity[] newArray(int size) {
            return new SFGroupProductEntity[size];
        }
    };


    /**
     * One entry of productList, parcelled as thirteen values in declaration order, ending with its
     * voucher list.
     */
    public static class GroupProductBean implements Parcelable {
        public String productId;
        public String maincode;
        public String mid;
        public String movieNameEn;
        public String movieNameTh;
        public String movieSmallPicUrl;
        public String movieBigPicUrl;
        public float originPrice;
        public float minusPrice;
        public String currency;
        public int memberNumTotal;
        public int tuanedNum;
        /**
         * Written last in this bean, so after it is read the Parcel position is at the next
         * product or, after the final product, at the outer title.
         */
        public List<VouncherBean> voucherList;

        public String getCurrency() {
            return currency;
        }

        public String getMaincode() {
            return maincode;
        }

        public String getMid() {
            return mid;
        }

        public String getMovieBigPicUrl() {
            return movieBigPicUrl;
        }

        public String getMovieNameEn() {
            return movieNameEn;
        }

        public String getMovieNameTh() {
            return movieNameTh;
        }

        public String getMovieSmallPicUrl() {
            return movieSmallPicUrl;
        }

        public String getProductId() {
            return productId;
        }

        public List<VouncherBean> getVoucherList() {
            return voucherList;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMaincode(String maincode) {
            this.maincode = maincode;
        }

        public void setMemberNumTotal(int memberNumTotal) {
            this.memberNumTotal = memberNumTotal;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMinusPrice(float minusPrice) {
            this.minusPrice = minusPrice;
        }

        public void setMovieBigPicUrl(String movieBigPicUrl) {
            this.movieBigPicUrl = movieBigPicUrl;
        }

        public void setMovieNameEn(String movieNameEn) {
            this.movieNameEn = movieNameEn;
        }

        public void setMovieNameTh(String movieNameTh) {
            this.movieNameTh = movieNameTh;
        }

        public void setMovieSmallPicUrl(String movieSmallPicUrl) {
            this.movieSmallPicUrl = movieSmallPicUrl;
        }

        public void setOriginPrice(float originPrice) {
            this.originPrice = originPrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setTuanedNum(int tuanedNum) {
            this.tuanedNum = tuanedNum;
        }

        public void setVoucherList(List<VouncherBean> voucherList) {
            this.voucherList = voucherList;
        }

        /**
         * Leaves voucherList null, and the constructor that reads from a Parcel yields null for it
         * too when a null list was written.
         */
        public GroupProductBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productId);
            dest.writeString(this.maincode);
            dest.writeString(this.mid);
            dest.writeString(this.movieNameEn);
            dest.writeString(this.movieNameTh);
            dest.writeString(this.movieSmallPicUrl);
            dest.writeString(this.movieBigPicUrl);
            dest.writeFloat(this.originPrice);
            dest.writeFloat(this.minusPrice);
            dest.writeString(this.currency);
            dest.writeInt(this.memberNumTotal);
            dest.writeInt(this.tuanedNum);
            dest.writeTypedList(this.voucherList);
        }

        /**
         * Reads the thirteen values back in write order. createTypedArrayList with
         * VouncherBean.CREATOR returns null when the written size was -1, which happens when
         * voucherList was null.
         */
        public GroupProductBean(Parcel in) {
            this.productId = in.readString();
            this.maincode = in.readString();
            this.mid = in.readString();
            this.movieNameEn = in.readString();
            this.movieNameTh = in.readString();
            this.movieSmallPicUrl = in.readString();
            this.movieBigPicUrl = in.readString();
            this.originPrice = in.readFloat();
            this.minusPrice = in.readFloat();
            this.currency = in.readString();
            this.memberNumTotal = in.readInt();
            this.tuanedNum = in.readInt();
            this.voucherList = in.createTypedArrayList(VouncherBean.CREATOR);
        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor. createFromParcel must
         * consume exactly what writeToParcel wrote, or the outer reader falls out of step for
         * every later product and for title.
         */
        public static final Creator<GroupProductBean> CREATOR = new Creator<GroupProductBean>() {
            @Override
            public GroupProductBean createFromParcel(Parcel source) {
                return new GroupProductBean(source);
            }

            @Override
            public GroupProductBean[] newArray(int size) {
                return new GroupProductBean[size];
            }
        };


        /**
         * One voucher with a selection flag and its own prices. The flag is parcelled along with
         * the rest, so a selection set through setIsCheck survives a round trip.
         */
        public static class VouncherBean implements Parcelable {

            /**
             * Stored in the Parcel as a single byte, 1 for true and 0 for false.
             */
            public boolean isCheck;
            public String voucherId;
            public float originPrice;
            public float minusPrice;
            public String currency;

            public String getCurrency() {
                return currency;
            }

            public String getVoucherId() {
                return voucherId;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setIsCheck(boolean check) {
                isCheck = check;
            }

            public void setMinusPrice(float minusPrice) {
                this.minusPrice = minusPrice;
            }

            public void setOriginPrice(float originPrice) {
                this.originPrice = originPrice;
            }

            public void setVoucherId(String voucherId) {
                this.voucherId = voucherId;
            }


            /**
             * Leaves isCheck false, both prices 0 and both strings null.
             */
            public VouncherBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                dest.writeString(this.voucherId);
                dest.writeFloat(this.originPrice);
                dest.writeFloat(this.minusPrice);
                dest.writeString(this.currency);
            }

            public VouncherBean(Parcel in) {
                // Any nonzero byte reads back as true, so only a written 0 gives false.
                this.isCheck = in.readByte() != 0;
                this.voucherId = in.readString();
                this.originPrice = in.readFloat();
                this.minusPrice = in.readFloat();
                this.currency = in.readString();
            }

            /**
             * Used by GroupProductBean's Parcel constructor to rebuild each element of
             * voucherList.
             */
            public static final Creator<VouncherBean> CREATOR = new Creator<VouncherBean>() {
                @Override
                public VouncherBean createFromParcel(Parcel source) {
                    return new VouncherBean(source);
                }

                @Override
                public VouncherBean[] newArray(int size) {
                    return new VouncherBean[size];
                }
            };
        }
    }
}
