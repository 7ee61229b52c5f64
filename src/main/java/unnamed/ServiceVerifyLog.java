/*
 * Shared LogAdaptor that logs under the ServiceVerifyKit tag, passing 1 as its second argument.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLog extends LogAdaptor
{
    public static final ServiceVerifyLog INSTANCE = new ServiceVerifyLog();

    public ServiceVerifyLog()
    {
        super("ServiceVerifyKit", 1);
    }
}
