/*
 * Continuation object for DeviceRepository.updateDeviceStateSafely; resuming keeps the value in
 * result, flags label with Integer.MIN_VALUE and re-enters that method with two null arguments and
 * this object.
 */
package app.devices5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListRefreshContinuation extends ContinuationImpl {

    public Object result;

    public final DeviceRepository store;

    public int label;

    public ListRefreshContinuation(DeviceRepository deviceRepository, Continuation continuation) {
        super(continuation);
        this.store = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return store.updateDeviceStateSafely(null, null, this);
    }
}
