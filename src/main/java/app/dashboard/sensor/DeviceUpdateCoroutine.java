/*
 * Coroutine body that resets the view model's confirm state when launched. invoke builds a fresh
 * instance for each launch and runs its body at once, and the body never suspends, so the reset
 * happens synchronously. A failed resume result is rethrown before the reset.
 */
package app.dashboard.sensor;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose5.ScheduleHelpers;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupSelectionViewModel viewModel;

    public DeviceUpdateCoroutine(GroupSelectionViewModel groupSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = groupSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, holding the same view model.
        return new DeviceUpdateCoroutine(this.viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeviceUpdateCoroutine coroutine = (DeviceUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes without suspending, so invoke can return Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is thrown here, so the reset is skipped.
        ScheduleHelpers.throwIfFailure(obj);
        this.viewModel.resetConfirmState();
        return Unit.INSTANCE;
    }
}
