/*
 * Builds click handlers for the user profiles screen that read the Compose UI state when clicked,
 * not when built, and write changes through the profiles view model's uiState helpers.
 */
package app.settings.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.ui2.setDialogState
import app.ui2.setScreenState
import app.ui2.setUserProfileFlag
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import kotlinx.coroutines.launch

/**
 * From the devices screen, back returns to the profiles list; elsewhere it calls navigateUp() on the nav
 * controller.
 */
internal fun UserProfilesFragment.onBackAction(uiState: State<UserProfilesUiState>): () -> Unit = {
    val isUserDevices = uiState.value.screenState == ScreenState.UserDevices
    if (isUserDevices) setScreenState(profilesViewModel.uiState, ScreenState.UserProfiles)
    else navController.value.navigateUp()
}

/**
 * Valid only while a ConfirmRemoveUser dialog is shown, otherwise the cast throws. It sets the
 * profile flag, launches deletion and closes the dialog at once, without waiting for deleteUser to
 * finish.
 */
internal fun UserProfilesFragment.deleteUserAction(uiState: State<UserProfilesUiState>): () -> Unit = {
    val viewModel = profilesViewModel
    val user = (uiState.value.dialogState as DialogState.ConfirmRemoveUser).user

    setUserProfileFlag(viewModel.uiState, true)

    viewModel.viewModelScope.launch { viewModel.deleteUser(user) }

    setDialogState(profilesViewModel.uiState, DialogState.NoDialog)
}
