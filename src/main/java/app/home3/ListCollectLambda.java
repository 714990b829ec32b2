/*
 * A two-argument suspend lambda that copies each received hub list onto the coordinator. Every
 * call overwrites scannedHubs with the newest list, so only the latest emission is kept.
 */
package app.home3;

import app.ui.compose5.ScheduleHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final HubScanCoordinator owner;

    public ListCollectLambda(HubScanCoordinator hubScanCoordinator, Continuation continuation) {
        super(2, continuation);
        this.owner = hubScanCoordinator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListCollectLambda listCollectLambda = new ListCollectLambda(this.owner, continuation);
        // The incoming argument is kept on the new instance so invokeSuspend can read it.
        listCollectLambda.value = value;
        return listCollectLambda;
    }

    @Override
    public final Object invoke(Object hubs, Object continuation) {
        // Casting to List throws ClassCastException on any other argument type.
        ListCollectLambda listCollectLambda = (ListCollectLambda) create((List) hubs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored and Unit is always returned, which holds because the
        // body never suspends.
        listCollectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScheduleHelpers.throwIfFailure(result);
        // A null list is stored as is, replacing any earlier value.
        this.owner.scannedHubs = (List) this.value;
        return Unit.INSTANCE;
    }
}
