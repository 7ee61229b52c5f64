package asia.bluepay.wallet.web.bean;

import java.util.List;

/**
 * The web domain lists (api domain/list): hosts a WebView may show, hosts shown through an
 * external browser, and request paths that the JS bridge may not call.
 */
public class DomainBean {
    public List<String> domainWhitelist;
    public List<String> externalDomainWhitelist;
    public List<String> jsBridgeBlacklist;

    public List<String> getDomainWhitelist() {
        return domainWhitelist;
    }

    public void setDomainWhitelist(List<String> domainWhitelist) {
        this.domainWhitelist = domainWhitelist;
    }

    public List<String> getExternalDomainWhitelist() {
        return externalDomainWhitelist;
    }

    public void setExternalDomainWhitelist(List<String> externalDomainWhitelist) {
        this.externalDomainWhitelist = externalDomainWhitelist;
    }

    public List<String> getJsBridgeBlacklist() {
        return jsBridgeBlacklist;
    }

    public void setJsBridgeBlacklist(List<String> jsBridgeBlacklist) {
        this.jsBridgeBlacklist = jsBridgeBlacklist;
    }
}
