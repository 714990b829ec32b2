/*
 * Continuation for a suspended AppStateMapper.emit call. On resumption it keeps the resumed value
 * in result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.rooms.ui;

import kotlin.coroutines.Continuation;
import app.device.flow.AppStateMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppStateMapper this$0;

    public StateEmitContinuation(AppStateMapper appStateMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = appStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
