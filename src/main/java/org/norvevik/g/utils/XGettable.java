package org.norvevik.g.utils;

/**
 * An object that wraps Google's instance, Huawei's instance, or both.
 */
public interface XGettable {
    Object getGInstance();

    Object getHInstance();
}
