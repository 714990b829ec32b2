/*
 * Resume handle for SensorActionConfigViewModel.processCombinedFlowData: it stores the resume
 * value, sets label's sign bit to mark a resume, and re-enters the method with a null argument and
 * itself.
 */
package app.dashboard.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public int label;
    public final SensorActionConfigViewModel this$0;
    public Object result;

    public LoadSettingsContinuation(SensorActionConfigViewModel sensorActionConfigViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sensorActionConfigViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SensorActionConfigViewModel.processCombinedFlowData(this.this$0, null, this);
    }
}
