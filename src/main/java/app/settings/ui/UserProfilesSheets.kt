@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import designsystem.BottomSheetDialogContent
import kotlinx.coroutines.launch

// The profile screen's bottom sheets in the form the sheet layout's body (UserProfilesSheetContent)
// draws them: on the ModalBottomSheetLayout's state, with the composer handed in. They show what
// the fragment's own sheets show; confirming hides the sheet first, then runs the action.

/** The email error sheet: a message and a close button. */
fun UserProfilesFragment.EmailSheet(state: ModalBottomSheetState, onConfirm: Function0<*>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        ProfileSheet(
            state, R.string.shortcut_scene_content_text, R.string.power_on_rooms_settings_fragment_description,
            R.string.onboarding_composable_lambda_close_button, null, onConfirm, null,
        )
    }

/** Confirms unlinking the account's email (the fragment's ConfirmDeleteSheet texts). */
fun UserProfilesFragment.ConfirmDeleteSheet(
    state: ModalBottomSheetState, onConfirm: Function0<*>, onCancel: Function0<*>, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    ProfileSheet(
        state, R.string.user_profiles_fragment_title_2, R.string.user_profiles_fragment_message_2,
        R.string.user_profiles_fragment_primary_button_text_2, R.string.exit_dialog_content_labeled_option_row, onConfirm, onCancel,
    )
}

/** Confirms removing a user (the fragment's ConfirmRemoveSheet texts). */
fun UserProfilesFragment.ConfirmRemoveSheet(
    state: ModalBottomSheetState, onConfirm: Function0<*>, onCancel: Function0<*>, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    ProfileSheet(
        state, R.string.user_profiles_fragment_title, R.string.user_profiles_fragment_message,
        R.string.user_profiles_fragment_primary_button_text, R.string.exit_dialog_content_labeled_option_row, onConfirm, onCancel,
    )
}

@Composable
private fun ProfileSheet(
    state: ModalBottomSheetState, title: Int, message: Int, primary: Int, secondary: Int?,
    onConfirm: Function0<*>, onCancel: Function0<*>?,
) {
    // Bound to the sheet's composition, so leaving it cancels a running hide().
    val coroutineScope = rememberCoroutineScope()
    BottomSheetDialogContent(
        title = stringResource(title),
        message = stringResource(message),
        primaryButtonText = stringResource(primary),
        secondaryButtonText = secondary?.let { stringResource(it) },
        onSecondaryClick = { onCancel?.invoke() },
        onPrimaryClick = { coroutineScope.launch { state.hide() }.invokeOnCompletion { onConfirm.invoke() } },
    )
}

/**
 * The profile screen's actions that read the screen state (UserProfilesAction2.kt), as the sheet
 * body builds them: kind 1 removes the user the remove sheet asked about.
 */
class UserProfilesAction2(
    private val fragment: UserProfilesFragment,
    private val uiState: State<UserProfilesUiState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.deleteUserAction(uiState).invoke()
            else -> throw IllegalArgumentException("No user profiles action of kind $kind")
        }
    }
}
