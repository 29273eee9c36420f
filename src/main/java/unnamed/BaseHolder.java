package unnamed;

/**
 * 持有者基类
 */
public class BaseHolder {
}
