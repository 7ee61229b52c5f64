package unnamed;

/**
 * One host of the network diagnosis and the checks to run on it. DNS and ping run unless switched
 * off; the web request and traceroute only when switched on.
 */
public class DomainItem {
    public String host;
    public boolean dnsCheck = true;
    public boolean pingCheck = true;
    public boolean webCheck;
    public boolean traceCheck;

    public DomainItem(String host) {
        this.host = host;
    }
}
