/*
 * Continuation object for DeviceRepository.updateRoom; resuming records the value in result, sets
 * the sign bit of label and re-enters updateRoom with three null arguments and this object.
 */
package app.devices5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HubUpdateContinuation extends ContinuationImpl {

    public Object result;

    public final DeviceRepository store;

    public int label;

    public HubUpdateContinuation(DeviceRepository deviceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.updateRoom(null, null, null, this);
    }
}
