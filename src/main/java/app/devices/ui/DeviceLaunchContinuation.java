/*
 * Suspend lambda that takes a CoroutineScope, starts one child coroutine running
 * DeviceEditSelectListener for owner, and completes at once without waiting for that child.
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

public final class DeviceLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope handed to create; invoke always calls create first, so the scope is set
     * before invokeSuspend reads it.
     */
    public Object L$0;
    public final RemoteConfigViewModel2 owner;

    public DeviceLaunchContinuation(RemoteConfigViewModel2 owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceLaunchContinuation copy = new DeviceLaunchContinuation(owner, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeviceLaunchContinuation copy = (DeviceLaunchContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of this step is ignored, and Unit is always returned.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(raw);
        // With no extra context and the default start, the child inherits the scope's context and
        // is cancelled along with it.
        BuildersKt.launch((CoroutineScope) L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceEditSelectListener(owner, null));
        return Unit.INSTANCE;
    }
}
