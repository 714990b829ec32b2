/*
 * Continuation frame for IdFilterCollector.emit: state keeps the value the coroutine resumes with,
 * the int field result tracks progress, and resuming re-enters emit with this frame.
 */
package app.lights.room;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitStateA extends ContinuationImpl {
    public Object state;
    public int result;
    public final IdFilterCollector flow;

    public FlowEmitStateA(IdFilterCollector flowKt, Continuation completion) {
        super(completion);
        this.flow = flowKt;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.state = $result;
        // The sign bit set on result lets emit recognise this frame as a resumption.
        this.result |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
