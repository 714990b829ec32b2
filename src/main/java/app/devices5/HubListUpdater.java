/*
 * Copies each List it is called with into the pendingGroups field of a DeviceRepository, replacing
 * the previous list; invoke builds a new instance through create, runs invokeSuspend immediately
 * and returns Unit, and no step suspends.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HubListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final DeviceRepository store;

    public HubListUpdater(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.store = deviceRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        HubListUpdater updater = new HubListUpdater(this.store, obj2);
        updater.result = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List here, so any other type fails with ClassCastException
        // before the store is touched.
        HubListUpdater creator = (HubListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        List list = (List) result;
        DeviceRepository store = this.store;
        // The list reference itself is assigned, so later changes to that same list object are
        // visible through pendingGroups.
        store.pendingGroups = list;
        return Unit.INSTANCE;
    }
}
