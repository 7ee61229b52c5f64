package unnamed;

/**
 * 用于异步返回结果
 */
public interface ResultListener {

    /**
     * 返回结果
     */
    void onResult(se2 result);
}
