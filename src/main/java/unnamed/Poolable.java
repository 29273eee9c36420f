package unnamed;

/**
 * 可放回对象池重复使用的对象
 */
public interface Poolable {
}
