/*
 * Resumes a suspended AppStateMapper.emit call by passing the result back into emit with this same
 * continuation object.
 */
package app.devices.onboarding;

import app.device.flow.AppStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AppStateMapper mapper;

    public EmitContinuation(AppStateMapper appStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = appStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits as they were. Then emit is re-entered
        // with a null first argument, and its return value is passed straight back.
        this.state |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
