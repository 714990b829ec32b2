package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda of two arguments that finishes without suspending. It checks the captured
 * visibility State, and when it holds true it calls startObserving on the controller's
 * DeviceSetupViewModel. create ignores its first argument, so every run reads the current state
 * value rather than a passed-in one.
 */
public final class HideIfHiddenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncStarter controller;
    public final State visibility;

    public HideIfHiddenContinuation(final SyncStarter controller, final State visibility, final Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.visibility = visibility;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each run gets a new instance that shares the same controller and visibility objects.
        return new HideIfHiddenContinuation(this.controller, this.visibility, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final HideIfHiddenContinuation hideIfHiddenContinuation = (HideIfHiddenContinuation) this.create(o, (Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which fits only because the
        // body never suspends.
        hideIfHiddenContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume value is rethrown before the state is read.
        ScheduleHelpers.throwOnFailure(o);
        // The State must hold a non-null Boolean; unboxing null throws NullPointerException.
        if ((Boolean) this.visibility.getValue()) {
            this.controller.repository.startObserving();
        }
        return Unit.INSTANCE;
    }
}
