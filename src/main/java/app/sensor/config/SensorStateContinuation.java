/*
 * Resume point for SensorViewModel.fetchSensorEvents. It records the result, sets the sign bit of
 * label to mark a resumption, and calls fetchSensorEvents again with itself.
 */
package app.sensor.config;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class SensorStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SensorViewModel viewModel;

    public SensorStateContinuation(SensorViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.viewModel.fetchSensorEvents(this);
        // The suspension marker is returned untouched; any other value is passed to
        // ResultUtils.box before being returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ResultUtils.box(object);
    }
}
