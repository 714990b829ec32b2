/*
 * Coroutine body that reacts to the resource status held in a Compose MutableState: on success it
 * navigates to the success screen, and on error it resets the view model's status flow to
 * UnExecuted and then hides the dialog. create rebuilds the instance with the same navigator, view
 * model and state for each launch, and the body completes without suspending.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.dialog.ManageRoomNavigator;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetOnErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageRoomNavigator navigator;
    public final RoomDetailViewModel roomDetailViewModel;
    public final MutableState state;

    public ResetOnErrorCollector(ManageRoomNavigator navigator, RoomDetailViewModel roomDetailViewModel,
                                 MutableState state, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.roomDetailViewModel = roomDetailViewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetOnErrorCollector(this.navigator, this.roomDetailViewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetOnErrorCollector) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The status is read from the MutableState, not from the view model's flow that the error
        // branch writes to.
        ResourceStatus resourceStatus = (ResourceStatus) this.state.getValue();
        boolean z = resourceStatus instanceof ResourceStatus.Success;
        ManageRoomNavigator manageRoomNavigator = this.navigator;
        if (z) {
            manageRoomNavigator.navigateToSuccess();
        } else if (resourceStatus instanceof ResourceStatus.Error) {
            RoomDetailViewModel roomDetailViewModel = this.roomDetailViewModel;
            MutableStateFlow mutableStateFlow = roomDetailViewModel.mutableResourceStatus;
            Object value;
            // Reset the status to unexecuted before hiding the dialog
            do {
                // The loop rereads the current value and retries compareAndSet until it succeeds,
                // so the flow ends up UnExecuted whatever another writer stored in between.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new ResourceStatus.UnExecuted()));
            manageRoomNavigator.hideDialog();

        }
        return Unit.INSTANCE;
    }
}
