/*
 * Unwraps each CommonResp emitted upstream into a single-item Observable2 that holds its getData()
 * value, and flattens that back into the stream.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;

import io.reactivex.ObservableSource;

public class CommonRespMapper implements UpstreamTransformer {

    @Override
    public ObservableSource2 transform(Observable2 upstream) {
        return upstream.flatMapAsObservable2((Mapper<CommonResp, ObservableSource>) resp -> {
            return Observable2.just(resp.getData());
        });
    }
}
