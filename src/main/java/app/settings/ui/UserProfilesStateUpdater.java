/*
 * Suspend lambda that publishes each received UserProfilesUiState to the view model's uiState
 * holder. create stores the incoming state in a new instance, and invoke runs that instance's body
 * right away. The body replaces the current value without suspending.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState;

public final class UserProfilesStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State for one run, set by create and read once in invokeSuspend.
     */
    public Object value;
    public final ObmeTixViewModel2 viewModel;

    public UserProfilesStateUpdater(ObmeTixViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final UserProfilesStateUpdater userProfilesStateUpdater = new UserProfilesStateUpdater(this.viewModel, continuation);
        userProfilesStateUpdater.value = obj;
        return userProfilesStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a UserProfilesUiState fails the cast before uiState is touched.
        final UserProfilesStateUpdater create = (UserProfilesStateUpdater) create((UserProfilesUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(o);
        UserProfilesUiState userProfilesUiState = (UserProfilesUiState) this.value;
        final ObmeTixViewModel2 viewModel2 = this.viewModel;
        // The whole value is replaced; nothing from the previous state is merged into it.
        viewModel2.uiState.setValue(userProfilesUiState);
        return Unit.INSTANCE;
    }
}
