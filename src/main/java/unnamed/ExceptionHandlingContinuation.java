package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionHandlingContinuation extends CoroutineBase<Unit> {

    /**
     * 构造函数
     * @param context 协程上下文
     * @param active 是否活跃
     */
    public ExceptionHandlingContinuation(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public boolean handleException(Throwable exception) {
        ErrorReporter2.handleException(getContext(), exception);
        return true; // 表示异常已处理，不再向上传播
    }
}
