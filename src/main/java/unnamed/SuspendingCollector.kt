package unnamed

/**
 * 可被挂起收集的数据源接口
 */
public interface SuspendingCollector<T> {
    /**
     * 把数据交给指定的收集器
     */
    suspend fun collect(collector: ag3<in T>)
}
