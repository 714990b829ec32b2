/*
 * Resume record for DeviceRepository.updateDeviceState that checks what the call returns: the
 * COROUTINE_SUSPENDED marker is returned unchanged, and any other value is passed through
 * ResultUtils.box first.
 */
package app.devices5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

public final class HubStatusContinuation extends ContinuationImpl {

    public Object result;

    public final DeviceRepository store;
    public int label;

    public HubStatusContinuation(DeviceRepository deviceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object state = this.store.updateDeviceState(null, null, this);
        // A reference comparison is enough because COROUTINE_SUSPENDED is a single enum constant.
        if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return state;
        }
        return ResultUtils.box(state);
    }
}
