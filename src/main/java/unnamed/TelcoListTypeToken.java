/*
 * Captures the generic type List<TopUpRespEntity.TelcoBean> so Gson can deserialize a list of
 * telcos; the activity argument is ignored.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.bean.TopUpRespEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TelcoListTypeToken extends TypeToken<List<TopUpRespEntity.TelcoBean>> {
    public TelcoListTypeToken(PrePayTopUpActivity activity){}

}
