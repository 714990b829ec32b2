/*
 * Starts two long-running child coroutines, ObserveHubMessages and ObserveHubStatus, inside the
 * coroutine scope this task is invoked with, and both share the same ConnectionItems and
 * HubRepository. create copies the two captured references into a fresh instance and keeps the
 * scope in result. invokeSuspend then launches both children and returns Unit at once without
 * waiting for them, so their lifetime is tied to that scope rather than to this call.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectionLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope receiver and is written only by create, so invokeSuspend needs an
     * instance obtained through create or invoke.
     */
    public Object result;

    public final ConnectionItems holder;
    public final HubRepository repo;

    public ConnectionLaunchTask(ConnectionItems connectionItems, HubRepository homeRepository, Continuation continuation) {
        super(2, continuation);
        this.holder = connectionItems;
        this.repo = homeRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        ConnectionLaunchTask task = new ConnectionLaunchTask(this.holder, this.repo, obj2);
        task.result = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionLaunchTask creator = (ConnectionLaunchTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) result;
        ConnectionItems connectionItems = holder;
        HubRepository repo = this.repo;
        // Both launches use EmptyCoroutineContext and CoroutineStart.DEFAULT, so each child
        // inherits the scope's context and is scheduled right away; neither waits for the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHubMessages(connectionItems, repo, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHubStatus(connectionItems, repo, null));
        return Unit.INSTANCE;
    }
}
