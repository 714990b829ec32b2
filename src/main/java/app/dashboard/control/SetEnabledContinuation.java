/*
 * Resume handle for SensorActionConfigViewModel.updateDevicePushSettings: it saves the resume
 * value, marks label's sign bit as a resume, and calls the method again with false and itself so
 * it carries on from its stored label.
 */
package app.dashboard.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEnabledContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public final SensorActionConfigViewModel this$0;
    public SensorActionConfigViewModel this$0x;
    public Object result;

    public SetEnabledContinuation(SensorActionConfigViewModel sensorActionConfigViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sensorActionConfigViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateDevicePushSettings(false, this);
    }
}
