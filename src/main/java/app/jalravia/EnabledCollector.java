/*
 * Turns each collected boolean into a StateUpdater and applies it to DeviceStateViewModel through
 * updateState. Each value runs on a fresh instance that holds that value.
 */
package app.jalravia;

import app.hub.onboarding.StateUpdater;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class EnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final DeviceStateViewModel store;

    public EnabledCollector(DeviceStateViewModel hubLocationApiConfig, Continuation continuation) {
        super(2, continuation);
        this.store = hubLocationApiConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledCollector hubLocationApiConfig = new EnabledCollector(this.store, continuation);
        // The value arrives boxed and is kept unboxed in enabled for the body.
        hubLocationApiConfig.enabled = ((Boolean) obj).booleanValue();
        return hubLocationApiConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing here throws at once if a null slips in, before any instance is created.
        value.booleanValue();
        EnabledCollector collector = (EnabledCollector) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no state update happens in that case.
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.enabled;
        StateUpdater jalraViaState = new StateUpdater(z, 1);
        // The body never suspends, so the update is applied before invoke returns.
        this.store.updateState(jalraViaState);
        return Unit.INSTANCE;
    }
}
