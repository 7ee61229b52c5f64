/*
 * Holds a list of GroupEntity records, each with ids, English and Thai movie names, two picture
 * urls, two float prices, member counts, expiry values, a uid, name and url, and a list of
 * GroupMember entries. The three classes are Parcelable and nest: SFGroupEntity writes its list
 * through writeTypedList, each GroupEntity writes its twenty scalar fields and then its member
 * list, and each GroupMember writes three strings and one flag byte. Every Parcel constructor
 * reads in the same order its writeToParcel writes, and changing one side alone corrupts what
 * follows.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper whose whole parcel is one typed list, so a null tuanList round-trips as null
 * and an empty one as empty.
 */
public class SFGroupEntity implements Parcelable{

    public List<GroupEntity> tuanList;

    /**
     * Leaves tuanList null until it is set.
     */
    public SFGroupEntity() {

    }

    /**
     * createTypedArrayList rebuilds each element with GroupEntity.CREATOR and returns null if the
     * list was written as null.
     */
    public SFGroupEntity(Parcel in) {
        tuanList = in.createTypedArrayList(GroupEntity.CREATOR);
    }

    public static final Creator<SFGroupEntity> CREATOR = new Creator<SFGroupEntity>() {
        @Override
        public SFGroupEntity createFromParcel(Parcel in) {
            return new SFGroupEntity(in);
        }

        @Override
        public SFGroupEntity[] newArray(int size) {
            return new SFGroupEntity[size];
        }
    };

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
        dest.writeTypedList(tuanList);
    }

    /**
     * Mixes strings, floats and ints; originPrice, minusPrice, memberNumTotal, memberNumRest,
     * expirePeriod and tuanedNum have setters but no getters here, so they are read through the
     * public fields, and unset ones read as 0 rather than null.
     */
    public static class GroupEntity implements Parcelable {

        public String tuanId;
        public String productId;
        public String maincode;
        public String mid;
        public String movieNameEn;
        public String movieNameTh;
        public String movieSmallPicUrl;
        public String movieBigPicUrl;
        /**
         * Prices are 32-bit floats; writeFloat and readFloat keep the exact bits, so 0.1f comes
         * back identical even though it is not exactly one tenth.
         */
        public float originPrice;
        public float minusPrice;
        public String currency;
        public int memberNumTotal;
        public int memberNumRest;
        public int expirePeriod;
        public String expireTimestamp;
        public int tuanedNum;
        public String status;
        public String uid;
        public String userName;
        public String userUrl;
        public List<GroupMember> memberList;

        /**
         * Read order is eight strings, two floats, currency, three ints, expireTimestamp,
         * tuanedNum, four strings and then the member list; swapping the reads of memberNumTotal
         * and memberNumRest would raise no error and would silently exchange the two counts.
         */
        public GroupEntity(Parcel in) {
            tuanId = in.readString();
            productId = in.readString();
            maincode = in.readString();
            mid = in.readString();
            movieNameEn = in.readString();
            movieNameTh = in.readString();
            movieSmallPicUrl = in.readString();
            movieBigPicUrl = in.readString();
            originPrice = in.readFloat();
            minusPrice = in.readFloat();
            currency = in.readString();
            memberNumTotal = in.readInt();
            memberNumRest = in.readInt();
            expirePeriod = in.readInt();
            expireTimestamp = in.readString();
            tuanedNum = in.readInt();
            status = in.readString();
            uid = in.readString();
            userName = in.readString();
            userUrl = in.readString();
            // Each member is rebuilt by GroupMember.CREATOR, so its flag byte is read back as
            // well.
            memberList = in.createTypedArrayList(GroupMember.CREATOR);
        }

        /**
         * Used by createTypedArrayList in SFGroupEntity to rebuild each list element; newArray
         * only allocates an empty array.
         */
        public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
            @Override
            public GroupEntity createFromParcel(Parcel in) {
                return new GroupEntity(in);
            }

            @Override
            public GroupEntity[] newArray(int size) {
                return new GroupEntity[size];
            }
        };

        public String getCurrency() {
            return currency;
        }

        public String getExpireTimestamp() {
            return expireTimestamp;
        }

        /**
         * No-arg constructor; strings and memberList stay null and numbers stay 0 until set.
         */
        public GroupEntity() {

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
            // Each writeX must pair with the readX at the same position in the Parcel constructor,
            // since these calls store raw values without type tags, so a float read back as an int
            // would be wrong bits, not a converted number.
            dest.writeString(tuanId);
            dest.writeString(productId);
            dest.writeString(maincode);
            dest.writeString(mid);
            dest.writeString(movieNameEn);
            dest.writeString(movieNameTh);
            dest.writeString(movieSmallPicUrl);
            dest.writeString(movieBigPicUrl);
            dest.writeFloat(originPrice);
            dest.writeFloat(minusPrice);
            dest.writeString(currency);
            dest.writeInt(memberNumTotal);
            dest.writeInt(memberNumRest);
            dest.writeInt(expirePeriod);
            dest.writeString(expireTimestamp);
            dest.writeInt(tuanedNum);
            dest.writeString(status);
            dest.writeString(uid);
            dest.writeString(userName);
            dest.writeString(userUrl);
            // The member list goes last in both directions, after all twenty scalar fields.
            dest.writeTypedList(memberList);
        }

        /**
         * One entry of memberList; mIsMember starts true for every constructor, and only the
         * Parcel constructor then overwrites it from the stream.
         */
        public static class GroupMember implements Parcelable {

            public String uid;
            public String userName;
            public String userUrl;
            /**
             * Changed by setMember or direct field access; with no getter, it is read through the
             * public field.
             */
            public boolean mIsMember = true;

            public GroupMember(Parcel in) {
                uid = in.readString();
                userName = in.readString();
                userUrl = in.readString();
                // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false,
                // and any non-zero byte reads back as true.
                mIsMember = in.readByte() != 0;
            }

            public GroupMember() {

            }

            /**
             * Used by createTypedArrayList in GroupEntity to rebuild members; newArray only
             * allocates an empty array.
             */
            public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
                @Override
                public GroupMember createFromParcel(Parcel in) {
                    return new GroupMember(in);
                }

                @Override
                public GroupMember[] newArray(int size) {
                    return new GroupMember[size];
                }
            };

            public String getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserUrl() {
                return userUrl;
            }

            public void setMember(boolean member) {
                mIsMember = member;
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
                // Three strings and then the flag byte, the same order the Parcel constructor
                // reads.
                dest.writeString(uid);
                dest.writeString(userName);
                dest.writeString(userUrl);
                dest.writeByte((byte) (mIsMember ? 1 : 0));
            }

            /**
             * Sets only the three strings, leaving mIsMember at its initial true.
             */
            public GroupMember(String uid, String userName, String userUrl) {
                this.uid = uid;
                this.userName = userName;
                this.userUrl = userUrl;
            }
        }
    }
}
