package app.settings

import app.energy6.EnergyHome
import app.energyhome.GetEnergyHomeUseCase
import app.home3.ConfigPreferences
import app.home3.HomeEnergyRepository
import app.home3.IkeaFamilyAuthRepository
import app.user.IkeaFamilyUser
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import home.profile.UserPreferencesData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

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

/**
 * The energy features' check checkConditionCoroutine starts with: whether any of the remote energy
 * flags is on (consumption, insights, spot price: the ones the dashboard shows its energy tab by,
 * EnergyFeatureFlagCollector), waiting for the flags to be fetched; true shows the settings' energy
 * block.
 */
internal class EnergyFeatureCheck(private val flags: app.config.DeviceSyncManager) {
    suspend fun execute(): Result<Boolean> = runCatching {
        val fetched = flags.deviceState.first { it.isNotEmpty() }
        ENERGY_FLAG_KEYS.any { key -> fetched[key]?.enabled == true }
    }

    companion object {
        val ENERGY_FLAG_KEYS = listOf("showEnergyConsumption_wip", "showEnergyInsights_wip", "showEnergySpotPrice")
    }
}

/** The energy features' check over the remote flags ([SettingsViewModel.taskScheduler]). */
internal val SettingsViewModel.homeSync get() = EnergyFeatureCheck(taskScheduler)

/**
 * The energy home fetched again for the signed-in member (stored in the repository's state, which
 * [notificationSettings] follows); a failure (no energy home, no access) comes back as a failed Result.
 */
internal suspend fun SettingsViewModel.execute(): Result<EnergyHome> = GetEnergyHomeUseCase(energyRepository).execute()

/** The energy home whose profile completeness the settings show: [SettingsViewModel.energyRepository]. */
internal val SettingsViewModel.notificationSettings: HomeEnergyRepository get() = energyRepository

/** The energy home as last loaded (null before one is), as it changes. */
internal fun HomeEnergyRepository.observe(): StateFlow<EnergyHome?> = energyFlow
