/*
 * Suspend lambda that receives a Pair of Booleans and, when the first element is true, calls
 * startObserving on the captured DeviceSetupViewModel. create stores the incoming value in input
 * on a fresh instance. invoke then runs that instance at once and returns Unit. The body never
 * suspends, so the outcome is settled within the call.
 */
package app.dashboard.messagecenter;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class HideOnPairContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to Pair, so any other type throws
     * ClassCastException.
     */
    public Object input;
    public final DeviceSetupViewModel controller;

    public HideOnPairContinuation(final DeviceSetupViewModel controller, final Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final HideOnPairContinuation hideOnPairContinuation = new HideOnPairContinuation(this.controller, continuation);
        hideOnPairContinuation.input = o;
        return hideOnPairContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final HideOnPairContinuation hideOnPairContinuation = (HideOnPairContinuation) this.create(o, (Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; Unit is returned regardless.
        hideOnPairContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ScheduleHelpers.throwOnFailure(o);
        final Pair pair = (Pair) this.input;
        // The first element must be a non-null Boolean or unboxing throws NullPointerException.
        final boolean booleanValue = (Boolean) pair.getFirst();
        final Boolean second = (Boolean) pair.getSecond();
        // With a pair of (false, true) nothing happens; only a true first element starts
        // observing.
        if (booleanValue) {
            this.controller.startObserving();
        }
        return Unit.INSTANCE;
    }
}
