/*
 * Runs once as a coroutine body that turns the outcome of moving devices into navigation: a
 * successful movementResult leads to the success screen, and an error closes the dialog. create
 * copies the captured state and navigator into a new instance for each launch, and invoke builds
 * that instance and runs its body directly.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.dialog.ManageRoomNavigator;
import app.rooms.state.DeleteRoomMovingDevicesUiState;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.CoroutineScope;

public final class FlowStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteRoomMovingDevicesUiState uiState;
    public final ManageRoomNavigator navigator;

    public FlowStatusCollector(DeleteRoomMovingDevicesUiState deleteRoomMovingDevicesUiState,
                               ManageRoomNavigator manageRoomNavigator, Continuation continuation) {
        super(2, continuation);
        this.uiState = deleteRoomMovingDevicesUiState;
        this.navigator = manageRoomNavigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowStatusCollector(this.uiState, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; the scope itself is not stored.
        return ((FlowStatusCollector) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // movementResult is read from the ui state captured at construction, so a newer state
        // object is only seen by a new collector.
        ResourceStatus resourceStatus = this.uiState.movementResult;
        boolean z = resourceStatus instanceof ResourceStatus.Success;
        ManageRoomNavigator manageRoomNavigator = this.navigator;
        if (z) {
            manageRoomNavigator.navigateToSuccess();
        } else if (resourceStatus instanceof ResourceStatus.Error) {
            manageRoomNavigator.hideDialog();
        }

        return Unit.INSTANCE;
    }
}
