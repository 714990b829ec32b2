/*
 * Resumption frame for AppStateMapper.emit. Unlike the boxing frames, invokeSuspend returns
 * exactly what the re-entered emit returns, including the suspension marker.
 */
package app.cache;

import app.device.flow.AppStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkContinuation extends ContinuationImpl {
    public int label;
    public final AppStateMapper mapper;
    public Object result;

    public SinkContinuation(AppStateMapper appStateMapper, Continuation continuation) {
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
