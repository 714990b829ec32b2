/*
 * Continuation frame for AddDevicesViewModel.submitSelection: resuming records the result, flags
 * label and calls submitSelection again with this frame.
 */
package app.devicestate;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.compose5.ResultUtils;

public final class DeviceStateContinuation extends ContinuationImpl {
	public final AddDevicesViewModel owner;
	public int label;
	public Object result;

	public DeviceStateContinuation(AddDevicesViewModel addDevicesViewModel, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = addDevicesViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object value = this.owner.submitSelection(null, this);
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If submitSelection suspends again, the marker is passed up as it is. Any other value is
		// wrapped by ResultUtils.box before it is returned.
		if (value == coroutineSingletons) {
			return coroutineSingletons;
		}
		return ResultUtils.box(value);
	}
}
