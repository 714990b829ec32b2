/*
 * One-shot reaction to a save result on the room editor. It reads a ResourceStatus from a Compose
 * MutableState and, on Success, has the navigator show success. On Error it resets the devices
 * view model's status to UnExecuted and then hides the dialog. Any other status does nothing, and
 * the state is read once per run rather than observed.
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
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.CoroutineScope;

public final class SaveStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateFlow;
    public final ManageRoomNavigator $roomEditor;
    public final DevicesViewModel $viewModel;

    public SaveStatusCollector(ManageRoomNavigator manageRoomNavigator, DevicesViewModel devicesViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$roomEditor = manageRoomNavigator;
        this.$viewModel = devicesViewModel;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStatusCollector(this.$roomEditor, this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once, with Unit as the resumed value;
        // the scope argument is only cast.
        return ((SaveStatusCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResourceStatus resourceStatus;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        ResourceStatus resourceStatus2 = (ResourceStatus) this.$stateFlow.getValue();
        if (resourceStatus2 instanceof ResourceStatus.Success) {
            this.$roomEditor.navigateToSuccess();
        } else if (resourceStatus2 instanceof ResourceStatus.Error) {
            DevicesViewModel devicesViewModel = this.$viewModel;
            // The loop retries until compareAndSet replaces the value it just read. The reset
            // comes before hideDialog, so the view model no longer holds the Error when the dialog
            // closes. $stateFlow itself keeps its Error.
            do {
                resourceStatus = (ResourceStatus) devicesViewModel.getResourceStatus().getValue();
            } while (!devicesViewModel.getResourceStatus().compareAndSet(resourceStatus, new ResourceStatus.UnExecuted()));
            this.$roomEditor.hideDialog();
        }
        return Unit.INSTANCE;
    }
}
