/*
 * Adapts a Function0 into a two-argument suspend lambda that calls it once. invoke makes a new
 * instance through create and runs invokeSuspend on it directly with Unit; invokeSuspend first
 * passes its input to ScheduleHelpers.throwIfFailure, then calls the action, and never suspends.
 */
package app.lights.menu;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

public final class LaunchSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public LaunchSuspendAction(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the action is carried over; the scope argument is not kept.
        return new LaunchSuspendAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspendAction suspendAction = (LaunchSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendAction.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
