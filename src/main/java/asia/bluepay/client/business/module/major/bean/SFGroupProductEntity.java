/*
 * Models a titled list of products on three levels of Parcelable holders: the entity owns a list
 * of GroupProductBean, and each product owns a list of VouncherBean. Parceling runs top down. The
 * outer writeToParcel writes the product list with writeTypedList, which calls each product's
 * writeToParcel, which writes that product's voucher list the same way. Reading reverses this
 * through the CREATOR fields, and each level reads its values in exactly the order it wrote them.
 * At the outer and voucher levels that order differs from the order the fields are declared.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFGroupProductEntity implements Parcelable {

    /**
     * The two string lists go through writeStringList and createStringArrayList, so a null list
     * comes back null and an empty list comes back as an empty ArrayList.
     */
    public List<String> messageList;
    public List<GroupProductBean> productList;
    public String title;
    public List<String> tagList;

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes productList, title, tagList, messageList, which is not declaration order. The Parcel
     * constructor follows this exact sequence, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element, with no class names, so
        // the reader must supply the element type. A null list writes -1 and createTypedArrayList
        // returns null for it. A two-item list writes 2 followed by the two products.
        dest.writeTypedList(this.productList);
        dest.writeString(this.title);
        dest.writeStringList(this.tagList);
        dest.writeStringList(this.messageList);
    }

    /**
     * One product in the list: identifiers, two names, two picture URLs, prices, currency, two
     * counts, and a nested list of vouchers.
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes thirteen values ending with the voucher list, and the Parcel constructor below
         * matches them one for one.
         */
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
            // Each voucher's writeToParcel runs here, so a product's bytes include all of its
            // vouchers before the next product begins.
            dest.writeTypedList(this.voucherList);
        }

        /**
         * Builds a product in code; the Parcel constructor below would otherwise remove the
         * implicit default constructor.
         */
        public GroupProductBean() {
        }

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
            // createTypedArrayList needs VouncherBean.CREATOR to rebuild each element, and it
            // returns null when the list was written as null.
            this.voucherList = in.createTypedArrayList(VouncherBean.CREATOR);
        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList when it reads
         * productList.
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
         * The innermost holder: one voucher's id, two prices, currency and an isCheck flag,
         * parceled as five values.
         */
        public static class VouncherBean implements Parcelable {

            public String voucherId;
            public float originPrice;
            public float minusPrice;
            public String currency;
            public boolean isCheck;

            public String getCurrency() {
                return currency;
            }

            public String getVoucherId() {
                return voucherId;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * isCheck is written first even though it is declared last, and the Parcel constructor
             * also reads it first.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A boolean goes out as one byte, 1 for true and 0 for false.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                dest.writeString(this.voucherId);
                dest.writeFloat(this.originPrice);
                dest.writeFloat(this.minusPrice);
                dest.writeString(this.currency);
            }

            public VouncherBean() {
            }

            public VouncherBean(Parcel in) {
                // The reader treats any nonzero byte as true. Example: a written byte of 1 gives 1
                // != 0, so isCheck becomes true, while 0 gives false.
                this.isCheck = in.readByte() != 0;
                this.voucherId = in.readString();
                this.originPrice = in.readFloat();
                this.minusPrice = in.readFloat();
                this.currency = in.readString();
            }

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

    public SFGroupProductEntity() {
    }

    /**
     * Reads in write order, product list first. GroupProductBean.CREATOR rebuilds each product,
     * and each product in turn rebuilds its own vouchers.
     */
    public SFGroupProductEntity(Parcel in) {
        this.productList = in.createTypedArrayList(GroupProductBean.CREATOR);
        this.title = in.readString();
        this.tagList = in.createStringArrayList();
        this.messageList = in.createStringArrayList();
    }

    /**
     * Android uses this as the entry point to rebuild the whole three-level tree from a Parcel.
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
}
