package unnamed

/**
 * 一个具有类型的标记对象
 * @param T 标记的类型
 */
interface TypedMarker<T> : ac3, xb3
