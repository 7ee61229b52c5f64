/*
 * Retrofit service whose one call fetches a HostInfo from the URL it is given.
 */
package asia.bluepay.netlib.hostback;

import unnamed.ApiCall;
import unnamed.DynamicUrl;
import unnamed.MethodLabel;

/**
 * 用于获取备用IP信息
 */
public interface IHostBakService {
    @MethodLabel
    ApiCall<HostInfo> getHostList(@DynamicUrl String hostPath);
}
