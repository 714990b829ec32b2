/*
 * Coroutine body that copies the view model's uiState field into its mutable state flow once,
 * without suspending. create builds a fresh instance bound to the same view model for each launch,
 * and invoke runs it at once with Unit as the resume value.
 */
package app.devices.edit;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MoveRoomStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoveDeviceToRoomViewModel viewModel;

    public MoveRoomStateSetter(MoveDeviceToRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MoveRoomStateSetter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MoveRoomStateSetter setter = (MoveRoomStateSetter) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        MoveDeviceToRoomViewModel vm = viewModel;
        // A MutableStateFlow set to a value equal to its current one emits nothing, so while
        // uiState still equals the initial state, collectors see no new emission.
        vm.mutableUiState.setValue(vm.uiState);
        return Unit.INSTANCE;
    }
}
