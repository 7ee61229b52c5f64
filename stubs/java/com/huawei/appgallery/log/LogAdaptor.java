// Stand-in for the Huawei AppGallery log kit (not served): a logger with a tag and a level; the app only creates one.
package com.huawei.appgallery.log;

public class LogAdaptor {
    protected final String tag;
    protected final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
