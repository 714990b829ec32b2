/*
 * Suspend lambda that takes a CoroutineScope, launches two sibling coroutines for owner,
 * DeviceLoader and StateObserver, and then completes without waiting for either.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.compose5.ScheduleHelpers;

public final class DeviceSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope stored by create; invoke always goes through create, so the scope is present
     * when invokeSuspend casts it.
     */
    public Object L$0;
    public final RemoteConfigViewModel owner;

    public DeviceSyncContinuation(RemoteConfigViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceSyncContinuation copy = new DeviceSyncContinuation(owner, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        DeviceSyncContinuation copy = (DeviceSyncContinuation) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(raw);
        CoroutineScope scope = (CoroutineScope) L$0;
        // Both launches share the scope's context, so cancelling the scope cancels both children.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLoader(owner, null));
        // This launches right after DeviceLoader without waiting for it, so the two run
        // concurrently and StateObserver cannot rely on loading having finished.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateObserver(owner, null));
        return Unit.INSTANCE;
    }
}
