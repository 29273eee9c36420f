/*
 * Keeps one event loop per thread in a thread-local. The loop is created lazily on first request,
 * and it can be replaced or cleared for the calling thread only.
 */
package unnamed;

public final class EventLoopStore {
    public static final EventLoopStore INSTANCE = new EventLoopStore();
    private static final ThreadLocal<Dispatcher> threadLocalEventLoop = ThreadLocals.commonThreadLocal(new AngleBracketString("ThreadLocalEventLoop"));

    public final Dispatcher getEventLoop() {
        Dispatcher eventLoop = threadLocalEventLoop.get();
        // An empty slot, never set or cleared by resetEventLoop, makes this call create a new loop
        // and store it for the thread.
        if (eventLoop == null) {
            eventLoop = DispatcherFactory.createEventLoop();
            threadLocalEventLoop.set(eventLoop);
        }

        return eventLoop;
    }

    public final void resetEventLoop() {
        threadLocalEventLoop.set(null);
    }

    /**
     * Passing null has the same effect as resetEventLoop.
     */
    public final void setEventLoop(Dispatcher eventLoop) {
        threadLocalEventLoop.set(eventLoop);
    }
}
