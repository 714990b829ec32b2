/*
 * Resumption frame for AppStateMapper.emit: invokeSuspend records the resumed value in result and
 * calls emit again with null and itself.
 */
package app.emit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.AppStateMapper;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppStateMapper owner;

    public EmitContinuation(AppStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
