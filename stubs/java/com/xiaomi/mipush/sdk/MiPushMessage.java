// Stand-in for the Xiaomi MiPush SDK (a jar outside the registries): a push message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
