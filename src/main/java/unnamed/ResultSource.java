package unnamed;

public interface ResultSource<R> extends ResultCallback<R>, StackFrame {
}
