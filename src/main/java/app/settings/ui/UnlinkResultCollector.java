/*
 * Suspend lambda that turns a ResourceStatus into view-model UI state. A Success moves the screen
 * to UnlinkSuccess, while any other status opens a generic error dialog; either way the
 * user-profile flag is then cleared. create copies the status into a fresh instance, and invoke
 * runs that instance's body at once without suspending.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.compose5.ScheduleHelpers;
import app.ui2.UserProfileDialogsKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesError;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState;
import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class UnlinkResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Status for one run, stored by create and cast back to ResourceStatus in invokeSuspend.
     */
    public Object result;
    public final ObmeTixViewModel2 viewModel;

    public UnlinkResultCollector(ObmeTixViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final UnlinkResultCollector unlinkResultCollector = new UnlinkResultCollector(this.viewModel, continuation);
        unlinkResultCollector.result = obj;
        return unlinkResultCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-ResourceStatus argument fails the cast before any state changes.
        final UnlinkResultCollector create = (UnlinkResultCollector) create((ResourceStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(o);
        ResourceStatus resourceStatus = (ResourceStatus) this.result;
        final ObmeTixViewModel2 viewModel2 = this.viewModel;
        // Only Success reaches this branch; every other ResourceStatus subtype, and null, falls to
        // the error dialog.
        if (resourceStatus instanceof ResourceStatus.Success) {
            UserProfileDialogsKt.setScreenState(viewModel2.uiState, ScreenState.UnlinkSuccess.INSTANCE);
        } else {
            UserProfileDialogsKt.setDialogState(viewModel2.uiState, new DialogState.Error(UserProfilesError.GENERIC_ERROR));
        }
        // The flag is cleared after either branch has set its screen or dialog state, so after any
        // result handled here it reads false.
        UserProfileDialogsKt.setUserProfileFlag(viewModel2.uiState, false);
        return Unit.INSTANCE;
    }
}
