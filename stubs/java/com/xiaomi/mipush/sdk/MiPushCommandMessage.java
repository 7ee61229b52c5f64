// Stand-in for the Xiaomi MiPush SDK (a jar outside the registries): the answer to a command such as register.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
