/*
 * Mutable holder for one request whose result type is left open.
 */
package unnamed;

/**
 * 请求holder
 */
public class TaskHolder {
    public Task2<?> request;
    public TaskHolder() {

    }
}
