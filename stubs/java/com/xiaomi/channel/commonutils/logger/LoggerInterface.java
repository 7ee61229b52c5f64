// Stand-in for the Xiaomi MiPush SDK (a jar outside the registries): a logger the app can hand to the SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
