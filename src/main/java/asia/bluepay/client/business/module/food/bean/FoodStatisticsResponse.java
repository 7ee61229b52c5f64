/*
 * Holds a parsed rating-statistics reply: a status string and a result giving averageSource, two
 * totals and per-star counts. Gson's @SerializedName maps the JSON keys "1" to "5" onto the five
 * star fields, because those keys cannot be Java field names. @Keep stops code shrinking from
 * renaming or removing the classes and fields these mappings rely on.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FoodStatisticsResponse {
    public ResultBean result;
    /**
     * Stored as received; this class does not interpret it.
     */
    public String status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class ResultBean {
        /**
         * Text, unlike the int totals, so it must be parsed before any arithmetic.
         */
        public String averageSource;
        /**
         * Primitive ints, so missing totals read as 0.
         */
        public int totalSource;
        public int totalCount;
        /**
         * Null when the reply has no star map.
         */
        public StarCountMapBean starCountMap;

        public String getAverageSource() {
            return averageSource;
        }

        public void setAverageSource(String averageSource) {
            this.averageSource = averageSource;
        }

        public int getTotalSource() {
            return totalSource;
        }

        public void setTotalSource(int totalSource) {
            this.totalSource = totalSource;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public StarCountMapBean getStarCountMap() {
            return starCountMap;
        }

        public void setStarCountMap(StarCountMapBean starCountMap) {
            this.starCountMap = starCountMap;
        }

        @Keep
        public static class StarCountMapBean {
            /**
             * The JSON key "1" fills starOne, and so on up to "5" for starFive. A missing key
             * leaves that count at 0.
             */
            @SerializedName("1")
            public int starOne;
            @SerializedName("2")
            public int starTwo;
            @SerializedName("3")
            public int starThree;
            @SerializedName("4")
            public int starFour;
            @SerializedName("5")
            public int starFive;

            public int getStarOne() {
                return starOne;
            }

            public void setStarOne(int starOne) {
                this.starOne = starOne;
            }

            public int getStarTwo() {
                return starTwo;
            }

            public void setStarTwo(int starTwo) {
                this.starTwo = starTwo;
            }

            public int getStarThree() {
                return starThree;
            }

            public void setStarThree(int starThree) {
                this.starThree = starThree;
            }

            public int getStarFour() {
                return starFour;
            }

            public void setStarFour(int starFour) {
                this.starFour = starFour;
            }

            public int getStarFive() {
                return starFive;
            }

            public void setStarFive(int starFive) {
                this.starFive = starFive;
            }
        }
    }
}
