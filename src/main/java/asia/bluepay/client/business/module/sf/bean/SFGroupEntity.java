/*
 * Holds a list of group-buy entries and moves it between Android components as a Parcelable.
 * SFGroupEntity wraps tuanList. Each GroupEntity holds movie, price, member-count, expiry and
 * leader fields and a memberList of GroupMember. writeToParcel sends nested lists through
 * writeTypedList, and each Parcel constructor rebuilds them through the element CREATOR, reading
 * in the order the fields were written. GroupMember adds an mIsMember flag that defaults to true
 * and is parcelled as a single byte.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 拼团
 */
public class SFGroupEntity implements Parcelable {

    /**
     * May be null. A null list comes back null after parcelling, while an empty one comes back as
     * an empty ArrayList.
     */
    public List<GroupEntity> tuanList;

    public List<GroupEntity> getTuanList() {
        return tuanList;
    }

    public void setTuanList(List<GroupEntity> tuanList) {
        this.tuanList = tuanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size and then each GroupEntity through its own writeToParcel; a null
        // list writes -1.
        dest.writeTypedList(this.tuanList);
    }

    public SFGroupEntity() {
    }

    public SFGroupEntity(Parcel in) {
        // GroupEntity.CREATOR rebuilds each entry into a new ArrayList.
        this.tuanList = in.createTypedArrayList(GroupEntity.CREATOR);
    }

    public static final Parcelable.Creator<SFGroupEntity> CREATOR = new Parcelable.Creator<SFGroupEntity>() {
        @Override
        public SFGroupEntity createFromParcel(Parcel source) {
            return new SFGroupEntity(source);
        }

        @Override
        public SFGroupEntity[] newArray(int size) {
            return new SFGroupEntity[size];
        }
    };

    /**
     * Six numeric fields have setters but no getters: originPrice, minusPrice, memberNumTotal,
     * memberNumRest, expirePeriod and tuanedNum. Readers use these public fields directly.
     */
    public static class GroupEntity implements Parcelable {
        /**
         * 拼团ID
         */
        public String tuanId;

        /**
         * 影票产品ID
         */
        public String productId;

        /**
         * 影院ID
         */
        public String maincode;

        /**
         * 电影ID
         */
        public String mid;

        /**
         * 电影英文名
         */
        public String movieNameEn;

        /**
         * 电影泰文名
         */
        public String movieNameTh;

        /**
         * 电影小图
         */
        public String movieSmallPicUrl;

        /**
         * 电影大图
         */
        public String movieBigPicUrl;

        /**
         * 原单个价格
         */
        public float originPrice;

        /**
         * 拼团单个价格
         */
        public float minusPrice;

        /**
         * 下单货币类型
         */
        public String currency;

        /**
         * 团员总人数
         */
        public int memberNumTotal;

        /**
         * 剩余可加入拼团人数
         */
        public int memberNumRest;

        /**
         * 过期时长
         */
        public int expirePeriod;

        /**
         * 过期时间戳
         */
        public String expireTimestamp;

        /**
         * 已经拼团成功的人数
         */
        public int tuanedNum;
        /**
         * 拼团状态
         */
        public String status;

        /**
         * 团长的ID
         */
        public String uid;

        /**
         * 团长的名称
         */
        public String userName;

        /**
         * 团长的头像地址
         */
        public String userUrl;

        /**
         * 成团用户头像列表
         */
        public List<GroupMember> memberList;

        /**
         * Accessors return and store the field itself; memberList is not copied.
         */
        public String getCurrency() {
            return currency;
        }

        public String getExpireTimestamp() {
            return expireTimestamp;
        }

        public String getMaincode() {
            return maincode;
        }

        public List<GroupMember> getMemberList() {
            return memberList;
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

        public String getStatus() {
            return status;
        }

        public String getTuanId() {
            return tuanId;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setExpirePeriod(int expirePeriod) {
            this.expirePeriod = expirePeriod;
        }

        public void setExpireTimestamp(String expireTimestamp) {
            this.expireTimestamp = expireTimestamp;
        }

        public void setMaincode(String maincode) {
            this.maincode = maincode;
        }

        public void setMemberList(List<GroupMember> memberList) {
            this.memberList = memberList;
        }

        public void setMemberNumRest(int memberNumRest) {
            this.memberNumRest = memberNumRest;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTuanId(String tuanId) {
            this.tuanId = tuanId;
        }

        public void setTuanedNum(int tuanedNum) {
            this.tuanedNum = tuanedNum;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout of 21 values: eight strings, two floats, currency, three ints,
            // expireTimestamp, tuanedNum, four strings, then memberList. GroupEntity(Parcel) must
            // use the matching read method at each position. Swapping readInt and readFloat would
            // not throw, since both take the same space, but would give a garbled number.
            dest.writeString(this.tuanId);
            dest.writeString(this.productId);
            dest.writeString(this.maincode);
            dest.writeString(this.mid);
            dest.writeString(this.movieNameEn);
            dest.writeString(this.movieNameTh);
            dest.writeString(this.movieSmallPicUrl);
            dest.writeString(this.movieBigPicUrl);
            // Floats keep single precision across the parcel. For example, 99.5 round-trips
            // exactly, while 0.1 stays at its nearest float value.
            dest.writeFloat(this.originPrice);
            dest.writeFloat(this.minusPrice);
            dest.writeString(this.currency);
            dest.writeInt(this.memberNumTotal);
            dest.writeInt(this.memberNumRest);
            dest.writeInt(this.expirePeriod);
            // expireTimestamp is a string and expirePeriod is an int; no conversion between them
            // happens here.
            dest.writeString(this.expireTimestamp);
            dest.writeInt(this.tuanedNum);
            dest.writeString(this.status);
            dest.writeString(this.uid);
            dest.writeString(this.userName);
            dest.writeString(this.userUrl);
            // A null memberList is written as -1 and reads back as null.
            dest.writeTypedList(this.memberList);
        }

        /**
         * Leaves strings and the list null and numbers 0.
         */
        public GroupEntity() {
        }

        public GroupEntity(Parcel in) {
            this.tuanId = in.readString();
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
            this.memberNumRest = in.readInt();
            this.expirePeriod = in.readInt();
            this.expireTimestamp = in.readString();
            this.tuanedNum = in.readInt();
            this.status = in.readString();
            this.uid = in.readString();
            this.userName = in.readString();
            this.userUrl = in.readString();
            // Each GroupMember is rebuilt through its CREATOR, which also restores its mIsMember
            // flag.
            this.memberList = in.createTypedArrayList(GroupMember.CREATOR);
        }

        public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
            @Override
            public GroupEntity createFromParcel(Parcel source) {
                return new GroupEntity(source);
            }

            @Override
            public GroupEntity[] newArray(int size) {
                return new GroupEntity[size];
            }
        };

        /**
         * Member's uid, name and avatar URL, plus mIsMember. mIsMember has no getter, so it is
         * read through the public field and changed by setMember.
         */
        public static class GroupMember implements Parcelable {
            public String uid;

            public String userName;

            public String userUrl;

            /**
             * The initializer makes both the no-argument constructor and the three-string
             * constructor yield true. Only GroupMember(Parcel) overwrites it, with the value from
             * the parcel.
             */
            public boolean mIsMember = true;

            public GroupMember() {
            }

            public String getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserUrl(String userUrl) {
                this.userUrl = userUrl;
            }

            public void setMember(boolean member) {
                mIsMember = member;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.uid);
                dest.writeString(this.userName);
                dest.writeString(this.userUrl);
                // The boolean travels as one byte: true is written as 1, false as 0.
                dest.writeByte(this.mIsMember ? (byte) 1 : (byte) 0);
            }

            /**
             * Sets only the three strings, so mIsMember keeps its initial true.
             */
            public GroupMember(String uid, String userName, String userUrl) {
                this.uid = uid;
                this.userName = userName;
                this.userUrl = userUrl;
            }

            public GroupMember(Parcel in) {
                this.uid = in.readString();
                this.userName = in.readString();
                this.userUrl = in.readString();
                // Any nonzero byte reads as true, so only a written 0 yields false.
                this.mIsMember = in.readByte() != 0;
            }

            /**
             * Used by GroupEntity's createTypedArrayList to rebuild memberList.
             */
            public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
                @Override
                public GroupMember createFromParcel(Parcel source) {
                    return new GroupMember(source);
                }

                @Override
                public GroupMember[] newArray(int size) {
                    return new GroupMember[size];
                }
            };
        }
    }
}
