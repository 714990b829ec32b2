/*
 * Coroutine body that copies the repository's current edit parameters into the create/edit room
 * screen state. It reads EditStateHolder.currentState() and takes the edit flag, the room and the
 * exit choice from it. It then publishes the new state through the view model's mutable UI state,
 * finishing without suspending.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.devices.edit.DeviceEditParams;
import app.devices.edit.EditStateHolder;
import app.rooms.state.CreateEditRoomUiState;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode;
import kotlinx.coroutines.CoroutineScope;

public final class CreateRoomStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateRoomViewModel this$0;

    public CreateRoomStateUpdater(CreateRoomViewModel createRoomViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createRoomViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateRoomStateUpdater(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once, with Unit as the
        // resumed value.
        return ((CreateRoomStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        EditStateHolder editStateHolder = (EditStateHolder) this.this$0.roomRepository.editStateHolder;
        DeviceEditParams paramsValue = editStateHolder.currentState();
        Unit unit = Unit.INSTANCE;
        // When there are no current parameters, the screen state is left as it is.
        if (paramsValue == null) {
            return unit;
        }
        // Any mode other than CREATE_NEW_ROOM counts as editing. Mask 4 (binary 100) marks the
        // third argument as defaulted, so the null passed there keeps the current value.
        this.this$0.currentUiState = CreateEditRoomUiState.copy$default(this.this$0.currentUiState, paramsValue.getMode() != CreateEditMode.CREATE_NEW_ROOM, paramsValue.getRoom(), null, paramsValue.getExitToParent(), 4);
        // currentUiState is assigned first, so the field and the published value are the same
        // object.
        this.this$0.mutableUiState.setValue(this.this$0.currentUiState);
        return unit;
    }
}
