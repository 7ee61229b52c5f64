// Stand-in for the unpublished ktdemo base module: a loaded value with its state.
package com.zhao.ktdemo.base;

public class Resource<T> {

    public enum Status {
        SUCCESS, ERROR, LOADING
    }

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
