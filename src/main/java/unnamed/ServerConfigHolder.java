/*
 * Pairs a server config with a retry count that starts at zero; the class never changes the count
 * itself.
 */
package unnamed;

import asia.bluepay.wallet.common.function.update.ServerConfigInfo;

public class ServerConfigHolder {
    public ServerConfigInfo config;
    public int retryCount;

    public ServerConfigHolder(ServerConfigInfo config) {
        this.config = config;
    }
}
