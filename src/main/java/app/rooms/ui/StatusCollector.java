/*
 * Coroutine body that turns the status in a Compose MutableState into navigation: Success
 * navigates to the success screen and then clears the dialog, while Error only hides it. Each
 * launch goes through create, which copies the navigator and state into a new instance, and invoke
 * runs the body at once without suspending.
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

public final class StatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManageRoomNavigator navigator;
    public final MutableState state;

    public StatusCollector(ManageRoomNavigator manageRoomNavigator, MutableState state,
                           Continuation continuation) {
        super(2, continuation);
        this.navigator = manageRoomNavigator;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusCollector(this.navigator, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatusCollector) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The value is read once per run, so a status change after this line is only handled by
        // another launch.
        ResourceStatus resourceStatus = (ResourceStatus) this.state.getValue();
        boolean z = resourceStatus instanceof ResourceStatus.Success;
        ManageRoomNavigator manageRoomNavigator = this.navigator;
        if (z) {
            manageRoomNavigator.navigateToSuccess();
            // Only the success path calls clearDialog, after navigating; any other status, null
            // included, does nothing.
            manageRoomNavigator.clearDialog();
        } else if (resourceStatus instanceof ResourceStatus.Error) {
            manageRoomNavigator.hideDialog();
        }
        return Unit.INSTANCE;
    }
}
