/*
 * Writes each Boolean it receives into DashboardViewModel2.showMenu. invoke builds a fresh
 * instance via create, with the value in Z$0, and runs invokeSuspend once, which completes without
 * suspending.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnywhereStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final DashboardViewModel2 $tmp0;

    public AnywhereStateUpdater(DashboardViewModel2 dashboardViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = dashboardViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnywhereStateUpdater anywhereStateUpdater = new AnywhereStateUpdater(this.$tmp0, continuation);
        anywhereStateUpdater.Z$0 = ((Boolean) obj).booleanValue();
        return anywhereStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        AnywhereStateUpdater anywhereStateUpdater = (AnywhereStateUpdater) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anywhereStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.Z$0;
        MutableStateFlow stateFlow = this.$tmp0.showMenu;
        Object value;
        // The new value ignores the old one, so the loop ends at the first compareAndSet that sees
        // an unchanged value. The net effect is assigning z: for example, true replaces false and
        // true alike.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, Boolean.valueOf(z)));
        return Unit.INSTANCE;
    }
}
