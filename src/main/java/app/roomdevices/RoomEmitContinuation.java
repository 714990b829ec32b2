/*
 * Continuation frame for a suspending IdFilterCollector.emit call, holding the resume value and a
 * state label between suspensions.
 */
package app.roomdevices;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final IdFilterCollector collector;

    public RoomEmitContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // On resume, the value goes into result and the sign bit of label is set. emit is then
        // re-entered with null and this same frame, so it can continue from the saved state.
        this.result = object;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
