package unnamed;

/**
 * 数据源（标记）
 */
public interface SourceBase {
}
