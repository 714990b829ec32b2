/*
 * Suspend lambda that adjusts the captured time of day with FenneToViewModel.advanceToFreeMinute.
 * It then passes a StateLambda2, built with code 12, the owner and that adjusted time, to the
 * owner's updateState.
 */
package app.fenneto;

import kotlinx.datetime.LocalTime;

import app.injection.StateLambda2;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleAtLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;
    /**
     * Captured at construction and copied into every instance that create makes, so each run
     * starts from the same time.
     */
    public final LocalTime time;

    public ScheduleAtLambda(FenneToViewModel fenneToViewModel, LocalTime timeOfDay, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
        this.time = timeOfDay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleAtLambda(this.owner, this.time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleAtLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        FenneToViewModel fenneToViewModel = this.owner;
        LocalTime timeOfDay = this.time;
        // advanceToFreeMinute runs before updateState is called, so the adjusted time is fixed
        // when the StateLambda2 is constructed.
        fenneToViewModel.updateState(new StateLambda2(12, fenneToViewModel, FenneToViewModel.advanceToFreeMinute(fenneToViewModel, timeOfDay)));
        return Unit.INSTANCE;
    }
}
