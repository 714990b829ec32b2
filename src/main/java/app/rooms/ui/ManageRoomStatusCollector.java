/*
 * Coroutine body that reacts to the movement result of a move-devices-to-room state. On Success it
 * asks the updater's repository to navigate to manageRoomSuccess. On Error it hides the dialog. On
 * any other status it does nothing. create copies both captured objects into a new instance bound
 * to the given continuation, and invoke runs that instance's body straight away without using the
 * scope it receives.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.rooms.state.MoveDevicesRoomUpdater;
import app.rooms.state.MoveDevicesToRoomUiState;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.CoroutineScope;

public final class ManageRoomStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoveDevicesRoomUpdater $viewState;
    public final MoveDevicesToRoomUiState $presenter;

    public ManageRoomStatusCollector(MoveDevicesToRoomUiState moveDevicesToRoomUiState, MoveDevicesRoomUpdater moveDevicesRoomUpdater, Continuation continuation) {
        super(2, continuation);
        this.$presenter = moveDevicesToRoomUiState;
        this.$viewState = moveDevicesRoomUpdater;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManageRoomStatusCollector(this.$presenter, this.$viewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ManageRoomStatusCollector manageRoomStatusCollector = (ManageRoomStatusCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        manageRoomStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The status is read once per run, so a later change is only seen if the body runs again.
        ResourceStatus resourceStatus = this.$presenter.getMovementResult();
        // Success is tested before Error. A loading or other status matches neither branch and
        // leaves both navigation and the dialog untouched.
        boolean z = resourceStatus instanceof ResourceStatus.Success;
        MoveDevicesRoomUpdater moveDevicesRoomUpdater = this.$viewState;
        if (z) {
            moveDevicesRoomUpdater.getRepository().navigateTo("manageRoomSuccess", null);
        } else if (resourceStatus instanceof ResourceStatus.Error) {
            moveDevicesRoomUpdater.getRepository().hideDialog();
        }
        return Unit.INSTANCE;
    }
}
