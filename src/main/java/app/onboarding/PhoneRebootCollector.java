/*
 * Coroutine body that takes a Boolean and writes a phone reboot flag into JalraViaViewModel state.
 * create makes a fresh copy holding the view model and the Boolean, and invoke runs that copy's
 * invokeSuspend at once. invokeSuspend then sends a kind 4 StateUpdater carrying the flag to
 * updateState.
 */
package app.onboarding;

import app.hub.onboarding.StateUpdater;
import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhoneRebootCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean rebootNeeded;
    public final JalraViaViewModel viewModel;

    public PhoneRebootCollector(final JalraViaViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final PhoneRebootCollector phoneRebootCollector = new PhoneRebootCollector(this.viewModel, continuation);
        // Unboxing requires a non-null Boolean here; null throws a NullPointerException and any
        // other type a ClassCastException.
        phoneRebootCollector.rebootNeeded = (Boolean) o;
        return phoneRebootCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        // A new instance per value keeps rebootNeeded separate for each call; this instance's
        // field is left unchanged.
        final PhoneRebootCollector phoneRebootCollector = (PhoneRebootCollector) this.create(o, (Continuation) obj);
        final Unit unit = Unit.INSTANCE;
        phoneRebootCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is handed to throwIfFailure before the state is touched.
        ScheduleHelpers.throwIfFailure(o);
        final boolean phoneRebootNeeded = this.rebootNeeded;
        // No suspension point follows, so the body finishes in one step and returns Unit.
        final StateUpdater stateUpdater = new StateUpdater(phoneRebootNeeded, 4);
        this.viewModel.updateState(stateUpdater);
        return Unit.INSTANCE;
    }
}
