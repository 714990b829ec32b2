/*
 * Continuation for DeviceRepositoryFacade.getDevicesOfType: on resume, it stores the value in
 * result and re-enters getDevicesOfType with two null arguments and itself.
 */
package repository;

import devices.repository.DeviceRepositoryFacade;
import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DevicesOfTypeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRepositoryFacade this0;

    public DevicesOfTypeContinuation(DeviceRepositoryFacade deviceRepositoryFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = deviceRepositoryFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is forced on, and the low bits are kept; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object devicesOfType = this.this0.getDevicesOfType(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is returned unchanged so the caller suspends; any other value goes
        // through ResultUtils.box.
        if (devicesOfType == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ResultUtils.box(devicesOfType);
    }
}
