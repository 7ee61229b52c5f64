package org.norvevik.g.utils;

/**
 * Holds the Google instance and the Huawei instance of one object; either may be null.
 */
public class XBox {
    private final Object gInstance;
    private final Object hInstance;

    public XBox(Object gInstance, Object hInstance) {
        this.gInstance = gInstance;
        this.hInstance = hInstance;
    }

    public Object getGInstance() {
        return gInstance;
    }

    public Object getHInstance() {
        return hInstance;
    }
}
