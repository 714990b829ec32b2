/*
 * Holds the state of one suspended AppStateMapper.emit call, so that emit can resume from it
 * later.
 */
package app.devices5;

import app.device.flow.AppStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation2 extends ContinuationImpl {
    public final AppStateMapper mapper;

    public Object result;

    public int label;

    public SharedEmitContinuation2(AppStateMapper appStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = appStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit set marks a resume; emit is re-entered with null and must read its state from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
