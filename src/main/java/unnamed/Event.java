package unnamed;

/**
 * 事件标记
 */
public interface Event {
}
