package org.norvevik.g.utils;

/**
 * Base of the wrappers: keeps the box and answers with the instance of the services in use.
 */
public class XObject implements XGettable {
    protected final XBox box;

    public XObject(XBox box) {
        this.box = box;
    }

    @Override
    public Object getGInstance() {
        return box.getGInstance();
    }

    @Override
    public Object getHInstance() {
        return box.getHInstance();
    }

    public Object getZInstance() {
        return GlobalEnvSetting.isHms() ? getHInstance() : getGInstance();
    }
}
