package app.settings

import app.home3.ConfigPreferences
import app.home3.IkeaFamilyAuthRepository
import app.user.IkeaFamilyUser
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import home.profile.UserPreferencesData
import kotlinx.coroutines.flow.StateFlow

/*
 * The names the settings' start and watch jobs (checkConditionCoroutine, observeFlow) read, over
 * the view model's own dependencies and state.
 */

/** The signed-in member (null when signed out), as checkConditionCoroutine collects it. */
internal val IkeaFamilyAuthRepository.state: StateFlow<IkeaFamilyUser?> get() = signedInUser

/** The stored user preferences' holder ([SettingsViewModel.experimentalFeaturesReader]'s preferences), whose state observeFlow watches. */
internal val SettingsViewModel.deviceSync: ConfigPreferences get() = experimentalFeaturesReader.preferences

/**
 * Whether the energy tooltip is still to be shown (the stored showEnergyToolTip; not before the
 * preferences are loaded). observeFlow hands it to the settings state, which the dashboard reads.
 */
internal fun UserPreferencesData?.isMatterProgressDialogEnabled(): Boolean = this?.showEnergyToolTip == true

/**
 * The settings state's values under the names the settings jobs set them by (each left as it is
 * when not given): isDialogVisible = isLoading (ResetUpdateStateJob ends the loading that
 * SettingsStateAction kind 0 begins), isLoggedIn = isIkeaUserLogged (a member is signed in),
 * hasCompleteSetup = isEnergyProfileAvailable (the energy profile is complete),
 * isMatterProgressDialogEnabled = showEnergyTooltip (the stored energy tooltip flag, observeFlow).
 */
internal fun SettingsUiState.copy(
    isDialogVisible: Boolean? = null,
    isLoggedIn: Boolean? = null,
    hasCompleteSetup: Boolean? = null,
    isMatterProgressDialogEnabled: Boolean? = null,
): SettingsUiState = copy(
    isLoading = isDialogVisible ?: isLoading,
    isIkeaUserLogged = isLoggedIn ?: isIkeaUserLogged,
    isEnergyProfileAvailable = hasCompleteSetup ?: isEnergyProfileAvailable,
    showEnergyTooltip = isMatterProgressDialogEnabled ?: showEnergyTooltip,
)
