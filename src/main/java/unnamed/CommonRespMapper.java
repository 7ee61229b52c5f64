package unnamed;

import asia.bluepay.netlib.response.CommonResp;

public class CommonRespMapper implements StreamTransformer {

    @Override
    public StreamSource transform(Observable2 upstream) {
        // Emits only the data payload of each CommonResp.
        return upstream.flatMap((Mapper<CommonResp, StreamSource>) resp -> {
            return Observable2.just(resp.getData());
        });
    }
}
