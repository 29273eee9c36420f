package unnamed;

/**
 * 数据流的来源（标记）
 */
public interface FlowSource<T> {
}
