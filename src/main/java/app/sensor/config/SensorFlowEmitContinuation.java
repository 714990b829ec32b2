/*
 * Resume point for a suspended EmitFlow.emit call. It stores the result, sets the sign bit of
 * label so emit's state machine can tell it is being resumed, and re-enters emit with a null value
 * and itself.
 */
package app.sensor.config;

import app.dispatch4.EmitFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SensorFlowEmitContinuation extends ContinuationImpl {
    public final EmitFlow collector;
    public int label;
    public Object result;

    public SensorFlowEmitContinuation(EmitFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
