/*
 * Dispatches user-profile screen actions for a UserProfilesFragment by kind. Depending on the
 * kind, it returns the navigation controller, navigates up, closes or opens dialogs, launches an
 * ObmeTixLoader in the profiles view model's scope, or switches between the profiles and user
 * devices screens. Every branch except kind 0 returns Unit after changing navigation or the view
 * model's uiState through UserProfileDialogsKt helpers.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelKt;
import app.analytics.tracking.AnalyticsTracker;
import app.ui2.DialogUtils;
import app.ui2.UserProfileDialogsKt;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class UserProfilesAction implements Function0 {

    public final int kind;
    public final UserProfilesFragment fragment;

    public UserProfilesAction(UserProfilesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UserProfilesFragment fragment = this.fragment;
        switch (kind) {
            // Kind 0 is the only branch with a non-Unit result.
            case 0:
                return DialogUtils.findNavController(fragment);
            // Kinds 1, 5 and 7 all navigate up through the value of userListLazy, whose cast
            // assumes it holds a NavController.
            case 1:
                ((NavController) fragment.userListLazy.getValue()).navigateUp();
                return Unit.INSTANCE;
            // Starts the loader, then clears the dialog at once. launch does not wait, so the
            // dialog closes while the loader may still be running.
            case 2: {
                ObmeTixViewModel2 viewModel = fragment.getProfilesViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObmeTixLoader(viewModel, null));
                UserProfileDialogsKt.setDialogState(fragment.getProfilesViewModel().uiState, DialogState.NoDialog.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 only close any open dialog by setting NoDialog.
            case 3:
                UserProfileDialogsKt.setDialogState(fragment.getProfilesViewModel().uiState, DialogState.NoDialog.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                UserProfileDialogsKt.setDialogState(fragment.getProfilesViewModel().uiState, DialogState.NoDialog.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((NavController) fragment.userListLazy.getValue()).navigateUp();
                return Unit.INSTANCE;
            // Opens the unlink confirmation by setting the dialog state to ConfirmUnlink.
            case 6:
                UserProfileDialogsKt.setDialogState(fragment.getProfilesViewModel().uiState, DialogState.ConfirmUnlink.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((NavController) fragment.userListLazy.getValue()).navigateUp();
                return Unit.INSTANCE;
            // Logs the screen view first, then switches uiState to the user devices screen. The
            // analytics field is cast to AnalyticsTracker, so any other type throws
            // ClassCastException before the switch.
            case 8: {
                ObmeTixViewModel2 viewModel = fragment.getProfilesViewModel();
                ((AnalyticsTracker) viewModel.analytics).logScreen("UserDevices", "UserProfilesFragment");
                UserProfileDialogsKt.setScreenState(viewModel.uiState, ScreenState.UserDevices.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 8 returns uiState to the user profiles screen.
            default:
                UserProfileDialogsKt.setScreenState(fragment.getProfilesViewModel().uiState, ScreenState.UserProfiles.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
