/*
 * A continuation that, when resumed, stores the resume value, sets the sign bit of label and calls
 * fetchSensorEvents again with itself. A COROUTINE_SUSPENDED result is passed back unchanged; any
 * other value is wrapped with ResultUtils.box.
 */
package app.sensor.config2;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class LoadCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final SensorStateViewModel model;

    public LoadCoroutine(SensorStateViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loaded = model.fetchSensorEvents(this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker must be returned as is so the caller sees the work is still
        // pending; boxing it would hide that.
        if (loaded == suspended) {
            return loaded;
        }
        return ResultUtils.box(loaded);
    }
}
