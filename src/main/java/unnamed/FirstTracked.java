package unnamed;

/**
 * 标记：协程创建处的人工栈帧以此类名命名
 */
public final class FirstTracked {
}
