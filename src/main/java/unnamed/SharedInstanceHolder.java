/*
 * Holds one shared instance of itself in a static field.
 */
package unnamed;

/**
 * 对象静态持有器会在当前类被第一次使用时初始化，有java语言保证类加载的线程安全性。
 */
public class SharedInstanceHolder {

    public static SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
