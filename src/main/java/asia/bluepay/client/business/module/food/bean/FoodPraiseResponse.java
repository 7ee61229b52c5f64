package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

/**
 * Answer to a tap on a comment's like (/api/walletComment/comment/praise): result is true when the
 * comment is now liked and false when the like was taken back.
 */
@Keep
public class FoodPraiseResponse {
    public boolean result;
    public String status;

    public boolean isLiked() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
