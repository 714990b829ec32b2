/*
 * Continuation object for DeviceRepository.updateDeviceType; each resume saves the value, sets the
 * top bit of label and calls updateDeviceType with two null arguments and itself.
 */
package app.devices5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final DeviceRepository store;

    public ListFetchContinuation(DeviceRepository deviceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return store.updateDeviceType(null, null, this);
    }
}
