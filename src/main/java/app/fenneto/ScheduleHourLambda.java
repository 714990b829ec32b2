/*
 * Suspend lambda that derives a time after the latest slot. It takes the last of the current
 * state's time-ordered slots and builds a time one hour after that slot's start, with the same
 * minute. It shifts that time with advanceToFreeMinute and hands updateState a ScreenLambda
 * holding the slot and the time. It then resets the schedule and updates brightness and colour
 * temperature.
 */
package app.fenneto;

import kotlinx.datetime.LocalTime;

import fenneto.ui.FenneToState;
import app.device.model.LightColorTimeSlot;
import app.ui.compose3.ScreenLambda;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleHourLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    public ScheduleHourLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleHourLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleHourLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // CollectionsKt.last throws NoSuchElementException when the slot list is empty, so the
        // current state must hold at least one slot.
        LightColorTimeSlot lightColorTimeSlot = (LightColorTimeSlot) kotlin.collections.CollectionsKt.last(((FenneToState) this.owner.currentState()).getSlotsOrderByTime());
        // One hour after the slot's start, wrapping 23 around to 0.
        int hour = lightColorTimeSlot.startTime.getHour() == 23 ? 0 : lightColorTimeSlot.startTime.getHour() + 1;
        // For a last slot starting at 07:30 the candidate time is 08:30, and for 23:45 it is
        // 00:45; seconds and nanoseconds are zero before advanceToFreeMinute adjusts it.
        LocalTime advanceToFreeMinute = FenneToViewModel.advanceToFreeMinute(this.owner, new LocalTime(hour, lightColorTimeSlot.startTime.getMinute(), 0, 0));
        this.owner.updateState(new ScreenLambda(this.owner, lightColorTimeSlot, advanceToFreeMinute, 1));
        FenneToViewModel fenneToViewModel = this.owner;
        // These three calls come after updateState, so they run once the state change has been
        // submitted.
        fenneToViewModel.resetSchedule();
        fenneToViewModel.updateBrightness();
        fenneToViewModel.updateColorTemperature();
        return Unit.INSTANCE;
    }
}
