package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求回调接口.
 *
 */
public interface HttpCallback extends Callback {
    /**
     * 请求失败.
     *
     * @param call 请求体
     * @param e    失败原因
     */
    void onFailure(Call call, IOException e);

    /**
     * 请求成功.
     *
     * @param call     请求体
     * @param response 返回体
     */
    void onResponse(Call call, Response response) throws IOException;
}
