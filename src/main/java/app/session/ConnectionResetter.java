/*
 * Calls restoreState on the web socket repository of a DeviceSelectionViewModel from inside a
 * coroutine. The scope passed to invoke is not stored: invoke creates a fresh instance from the
 * captured view model, runs invokeSuspend straight away and returns Unit. The body makes a single
 * call without suspending.
 */
package app.session;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionResetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceSelectionViewModel store;

    public ConnectionResetter(DeviceSelectionViewModel deviceSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = deviceSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new ConnectionResetter(this.store, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionResetter resetter = (ConnectionResetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        // getWebSocketRepository is called when the task runs rather than captured earlier, so
        // restoreState goes to whatever repository it returns at that moment.
        this.store.getWebSocketRepository().restoreState();
        return Unit.INSTANCE;
    }
}
