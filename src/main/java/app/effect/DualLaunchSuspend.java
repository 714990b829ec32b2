package app.effect;

import Jg.v_2;

import Wg.n;

import app.ui.compose5.CropRectUtils;
import app.ui.compose5.ScheduleHelpers;

import pi.C_2;

/**
 * Starts the fetch and the observe coroutines for the home data side by side.
 */
public final class DualLaunchSuspend extends Pg.i_2 implements n {
    public final EnergyViewModel scope;

    public DualLaunchSuspend(EnergyViewModel energyViewModel, Ng.d_2 continuation) {
        super(2, continuation);
        this.scope = energyViewModel;
    }

    @Override
    public final Ng.d_2 create(final Object value, final Ng.d_2 completion) {
        return new DualLaunchSuspend(this.scope, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        DualLaunchSuspend lambda = (DualLaunchSuspend) create((C_2) value, (Ng.d_2) completion);
        v_2 unit = v_2.a;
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
        return v_2.a;
    }
}
