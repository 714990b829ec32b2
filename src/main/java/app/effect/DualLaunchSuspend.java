/*
 * Coroutine body that hands two suspend lambdas for the same EnergyViewModel,
 * FetchHomeSuspendLambda and then ObserveHomeSuspendLambda, to CropRectUtils.createCoroutineScope.
 * invoke builds a fresh instance through create, which keeps only the view model, and runs
 * invokeSuspend once with Unit.
 */
package app.effect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.CropRectUtils;
import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DualLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnergyViewModel scope;

    public DualLaunchSuspend(EnergyViewModel energyViewModel, Continuation continuation) {
        super(2, continuation);
        this.scope = energyViewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new DualLaunchSuspend(this.scope, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        DualLaunchSuspend lambda = (DualLaunchSuspend) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        final EnergyViewModel scope = this.scope;
        // Neither return value is used, and the body always returns Unit rather than
        // COROUTINE_SUSPENDED, so it never suspends. Each lambda is built with the view model and
        // a null continuation.
        CropRectUtils.createCoroutineScope(scope, null, new FetchHomeSuspendLambda(scope, null), 3);
        CropRectUtils.createCoroutineScope(scope, null, new ObserveHomeSuspendLambda(scope, null), 3);
        return Unit.INSTANCE;
    }
}
