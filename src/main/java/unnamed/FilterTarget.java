package unnamed;

/**
 * 过滤操作的对象
 */
public interface FilterTarget {
}
