/*
 * Resumption frame for AppStateMapper.emit. invokeSuspend stores the resume value, flags label and
 * returns whatever emit returns, suspension marker included.
 */
package app.home3;

import app.device.flow.AppStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public final AppStateMapper mapper;
    public Object result;

    public SinkEmitContinuation(AppStateMapper appStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = appStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
