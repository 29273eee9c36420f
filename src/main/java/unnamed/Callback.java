package unnamed;

/**
 * 以 T 为结果类型的回调
 */
public interface Callback<T> {
}
