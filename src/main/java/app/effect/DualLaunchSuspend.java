package app.effect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.CropRectUtils;
import app.ui.compose5.ScheduleHelpers;

import pi.C_2;

/**
 * Starts the fetch and the observe coroutines for the home data side by side.
 */
public final class DualLaunchSuspend extends Pg.i_2 implements Function2 {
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
        DualLaunchSuspend lambda = (DualLaunchSuspend) create((C_2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        final EnergyViewModel scope = this.scope;
        // Neither launch is awaited, so the two run concurrently. Fetch is started first.
        CropRectUtils.createCoroutineScope(scope, null, new FetchHomeSuspendLambda(scope, null), 3);
        CropRectUtils.createCoroutineScope(scope, null, new ObserveHomeSuspendLambda(scope, null), 3);
        return Unit.INSTANCE;
    }
}
