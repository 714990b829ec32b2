/*
 * Suspend lambda that resets owner's uiState to a freshly built RemoteConfigUIState and completes
 * with Unit; the scope it is given is not kept.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.compose5.ScheduleHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteConfigUIState;

public final class RemoteConfigResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigViewModel2 owner;

    public RemoteConfigResetContinuation(RemoteConfigViewModel2 owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoteConfigResetContinuation(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs a fresh copy from create and returns Unit whatever invokeSuspend
        // returns.
        RemoteConfigResetContinuation copy = (RemoteConfigResetContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(raw);
        MutableStateFlow uiState = owner.uiState;
        // A new value is built on each run. StateFlow compares by equals, so if the current state
        // already equals this value, collectors see no new emission.
        RemoteConfigUIState reset = new RemoteConfigUIState(null, null, null, null, 15, null);
        uiState.getClass();
        // setValue replaces the state without suspending, so the reset takes effect before this
        // lambda returns.
        uiState.setValue(reset);
        return Unit.INSTANCE;
    }
}
