package unnamed;

/**
 * 对某个对象执行一次的操作；返回操作的结果
 */
public abstract class BaseContinuation {
    public abstract Object resumeWith(Object affected);
}
