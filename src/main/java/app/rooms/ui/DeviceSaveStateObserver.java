/*
 * One-shot reaction to a device save result. It reads the save status from the
 * DeviceSelectionUiState held in a Compose MutableState. It then tells the room navigator either
 * to show success or to hide the dialog. The state is read once per run rather than observed.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.dialog.ManageRoomNavigator;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceSaveStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateFlow;
    public final ManageRoomNavigator $roomEditor;

    public DeviceSaveStateObserver(ManageRoomNavigator manageRoomNavigator, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$roomEditor = manageRoomNavigator;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceSaveStateObserver(this.$roomEditor, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance resumed with Unit. The first argument must still be a
        // CoroutineScope, because it is cast.
        return ((DeviceSaveStateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The held value must be a DeviceSelectionUiState; any other type throws
        // ClassCastException here.
        ResourceStatus<Unit> saveState = ((DeviceSelectionUiState) this.$stateFlow.getValue()).getSaveState();
        // Success navigates on and Error only hides the dialog. Any other status leaves the
        // navigator untouched.
        if (saveState instanceof ResourceStatus.Success) {
            this.$roomEditor.navigateToSuccess();
        } else if (saveState instanceof ResourceStatus.Error) {
            this.$roomEditor.hideDialog();
        }
        return Unit.INSTANCE;
    }
}
