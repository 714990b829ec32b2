/*
 * Continuation object for DeviceRepository.updateDeviceSet; on resume it saves the value, flags
 * label with its sign bit and calls updateDeviceSet with three null arguments and itself.
 */
package app.devices5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HubSyncContinuation extends ContinuationImpl {

    public Object result;

    public final DeviceRepository store;

    public int label;

    public HubSyncContinuation(DeviceRepository deviceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return store.updateDeviceSet(null, null, null, this);
    }
}
