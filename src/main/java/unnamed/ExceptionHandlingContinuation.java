/*
 * Coroutine that sends an uncaught job exception to ErrorReporter2, along with its own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class ExceptionHandlingContinuation extends AbstractCoroutine<Unit> {

    /**
     * 构造函数
     * @param context 协程上下文
     * @param active 是否活跃
     */
    public ExceptionHandlingContinuation(CoroutineContext context, boolean active) {
        // The true argument attaches this coroutine to the parent job found in the context.
        super(context, true, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        ErrorReporter2.handleException(getContext(), exception);
        return true; // 表示异常已处理，不再向上传播
    }
}
