/*
 * Suspend lambda that takes a List and answers whether owner's selectedDevice currently holds
 * null; the list only passes through create and is never read.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;

public final class DeviceEmptyCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigViewModel owner;

    public DeviceEmptyCheckContinuation(RemoteConfigViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeviceEmptyCheckContinuation(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance through create and runs it at once, so no state
        // carries over between calls.
        DeviceEmptyCheckContinuation copy = (DeviceEmptyCheckContinuation) create((List) value, (Continuation) completion);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(raw);
        // The answer reflects selectedDevice at the moment this runs, not when the list was
        // produced.
        return owner.selectedDevice.getValue() == null;
    }
}
