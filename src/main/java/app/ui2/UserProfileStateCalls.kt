package app.ui2

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import kotlinx.coroutines.flow.MutableStateFlow

// The profile screen's single-field state updates in the form their Kotlin callers use (the state
// flow as the first argument, as Java calls the extensions in UserProfileDialogsKt).

fun setDialogState(state: MutableStateFlow<UserProfilesUiState>, dialogState: DialogState) = state.setDialogState(dialogState)

fun setUserProfileFlag(state: MutableStateFlow<UserProfilesUiState>, flag: Boolean) = state.setUserProfileFlag(flag)

fun setScreenState(state: MutableStateFlow<UserProfilesUiState>, screenState: ScreenState) = state.setScreenState(screenState)

/** The same three updates as members, for the Kotlin callers that name the Java facade (UserProfileDialogsKt.setDialogState(flow, value)). */
object UserProfileStateCalls {
    @JvmStatic
    fun setDialogState(state: MutableStateFlow<UserProfilesUiState>, dialogState: DialogState) = state.setDialogState(dialogState)

    @JvmStatic
    fun setUserProfileFlag(state: MutableStateFlow<UserProfilesUiState>, flag: Boolean) = state.setUserProfileFlag(flag)

    @JvmStatic
    fun setScreenState(state: MutableStateFlow<UserProfilesUiState>, screenState: ScreenState) = state.setScreenState(screenState)
}

/**
 * The facade name Java gives UserProfileDialogsKt.kt, as Kotlin callers import it; a type alias, so it
 * adds no JVM class beside the facade.
 */
typealias UserProfileDialogsKt = UserProfileStateCalls
