/*
 * A coroutine body that pops the navigation back stack when the product information state reports
 * the device as removed. It keeps the NavController and the MutableState it reads. create makes a
 * fresh copy for each launch, and invokeSuspend performs the single check without suspending.
 */
package app.devices.edit;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState;

import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceRemovedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController editor;
    public final MutableState uiState;

    public DeviceRemovedCheck(NavController editor, MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState state = uiState;
        return new DeviceRemovedCheck(editor, state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The scope argument is only cast, not stored; the new copy's body runs straight away with
        // Unit as its resume value.
        DeviceRemovedCheck check = (DeviceRemovedCheck) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // The state is read once per run, so the stack is popped at most once per launch, and a
        // removal that happens later needs another run to be noticed.
        if (((ProductInformationUiState) uiState.getValue()).isDeviceRemoved()) {
            editor.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
