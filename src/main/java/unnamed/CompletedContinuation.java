/*
 * Immutable record of a finished continuation: the result plus an optional cancel handler,
 * cancellation callback, resume token and cancellation cause. Copies are made through copy, where
 * a bit mask picks which fields are kept from the source. cancel runs whichever callbacks are
 * present against a CancellableContinuation. Equality and hashing cover all five fields and are
 * null-safe.
 */
package unnamed;

public final class CompletedContinuation {

    public final Object result;
    public final CancelHandler cancelHandler;
    public final ElementFunction<Throwable, ApiResult> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, ElementFunction<? super Throwable, ApiResult> onCancellation,
    Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The unchecked cast narrows the wildcard type so the same function object can be stored
        // in the field.
        this.onCancellation = (ElementFunction<Throwable, ApiResult>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4, 8 and 16 of i replace cancelHandler, onCancellation, idempotentResume and
     * cancelCause with null, while the result is always taken as given. For i = 6, the handler and
     * callback become null and the token and cause are kept. The marker argument is not read.
     */
    public CompletedContinuation(Object obj, CancelHandler cancelHandler, ElementFunction elementFunction, Object obj2, Throwable th, int i, DefaultsMarker defaultsMarker) {
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : elementFunction, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : th);
    }

    /**
     * Each set bit in i keeps the source's field instead of the argument: bit 1 result, 2
     * cancelHandler, 4 onCancellation, 8 idempotentResume, 16 cancelCause. With i = 30, only the
     * result comes from obj, so only the result is replaced. obj3 is not read.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, Object obj, CancelHandler cancelHandler, ElementFunction elementFunction, Object obj2, Throwable th, int i, Object obj3) {
        if ((i & 1) != 0) {
            obj = completedContinuation.result;
        }
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        ElementFunction elementFunction2 = elementFunction;
        if ((i & 4) != 0) {
            elementFunction2 = completedContinuation.onCancellation;
        }
        Object obj4 = obj2;
        if ((i & 8) != 0) {
            obj4 = completedContinuation.idempotentResume;
        }
        Throwable th2 = th;
        if ((i & 16) != 0) {
            th2 = completedContinuation.cancelCause;
        }
        return completedContinuation.copy(obj, cancelHandler, elementFunction2, obj4, th2);
    }

    public final CompletedContinuation copy(Object obj, CancelHandler cancelHandler, ElementFunction<? super Throwable, ApiResult> elementFunction, Object obj2, Throwable th) {
        return new CompletedContinuation(obj, cancelHandler, elementFunction, obj2, th);
    }

    /**
     * True once a cancellation cause has been recorded in this record.
     */
    public final boolean hasCancelCause() {
        return this.cancelCause != null;
    }

    /**
     * The cancel handler runs before the onCancellation callback, each only when non-null, and
     * both receive the same cause th.
     */
    public final void cancel(CancellableContinuation<?> cancellableContinuation, Throwable th) {
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            cancellableContinuation.callCancelHandler(cancelHandler, th);
        }
        ElementFunction<Throwable, ApiResult> elementFunction = this.onCancellation;
        if (elementFunction != null) {
            cancellableContinuation.callOnCancellation(elementFunction, th);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompletedContinuation) {
                CompletedContinuation completedContinuation = (CompletedContinuation) obj;
                if (!ArgChecks.areEqual(this.result, completedContinuation.result) || !ArgChecks.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !ArgChecks.areEqual(this.onCancellation, completedContinuation.onCancellation) || !ArgChecks.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !ArgChecks.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Standard 31-multiplier chain with null fields counting as 0, so a record whose fields
        // are all null hashes to 0.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        ElementFunction<Throwable, ApiResult> elementFunction = this.onCancellation;
        int hashCode3 = (hashCode2 + (elementFunction != null ? elementFunction.hashCode() : 0)) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
