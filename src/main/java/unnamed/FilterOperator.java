package unnamed;

/**
 * 作用于 T 的过滤操作
 */
public interface FilterOperator<T> {
}
