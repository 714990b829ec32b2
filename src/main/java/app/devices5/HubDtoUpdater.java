/*
 * Receives each LegacyHubDTO handed to it and stores it in the hub field of a DeviceRepository.
 * create binds the DTO to a new instance through result, and invoke runs that instance at once and
 * returns Unit. invokeSuspend does a plain field write with no suspension, so the latest DTO
 * delivered replaces any earlier one.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HubDtoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the DTO for this run; it is set only in create, and a null DTO is stored as null.
     */
    public Object result;

    public final DeviceRepository store;

    public HubDtoUpdater(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.store = deviceRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        HubDtoUpdater updater = new HubDtoUpdater(this.store, obj2);
        updater.result = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HubDtoUpdater creator = (HubDtoUpdater) create((LegacyHubDTO) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        LegacyHubDTO dto = (LegacyHubDTO) result;
        DeviceRepository store = this.store;
        store.hub = dto;
        return Unit.INSTANCE;
    }
}
