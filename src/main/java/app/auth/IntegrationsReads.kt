package app.auth

import app.device.DeviceActionHandler
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// What IntegrationsViewModel reads under names its sources don't declare. Its settings repository is
// the DeviceActionHandler kind that holds the IntegrationRepository (as updateIntegrationStatus reads it).

private val DeviceActionHandler.integrations: IntegrationRepository get() = payload as IntegrationRepository

/** The integrations' status once loaded (null until then: skipped). */
internal fun DeviceActionHandler.fetchIntegrationsFlow(): Flow<IntegrationsStatus> =
    integrations.getIntegrationsStatus().filterNotNull()

/** The hub setting the screen shows: whether the hub keeps its cloud connection (persistent mode, Control anywhere). */
internal class IntegrationSettings(val persistentModeEnabled: Boolean)

internal fun DeviceActionHandler.fetchSettingsFlow(): Flow<IntegrationSettings> =
    integrations.isControlAnywhereEnabled.map(::IntegrationSettings)

/** The first integration row: Google (the Google Home linking). */
internal val IntegrationsStatus.openIntegrationStatus: IntegrationStatus
    get() = if (googleEnabled) IntegrationStatus.ACTIVE else IntegrationStatus.INACTIVE

/** The second integration row: Alexa. */
internal val IntegrationsStatus.nfcIntegrationStatus: IntegrationStatus
    get() = if (alexaEnabled) IntegrationStatus.ACTIVE else IntegrationStatus.INACTIVE

/** The user's e-mail, and again as the global e-mail when the user belongs to the global audience. */
internal fun CurrentUser.asPair(): Pair<String?, String?> = Pair(user.email, user.email.takeIf { isGlobal })

/** The feature flags by key, as the flag repository keeps them. */
internal fun featureflags.FeatureFlagRepository.stateFlow() = observeState()

/** The Matter bridge source LoadMatterBridgeInfoCoroutine asks (the view model's Matter repository). */
internal val IntegrationsViewModel.featureFlagsOverride: app.repository.MatterRepository get() = matterRepository

/** A Matter bridge counts as on once it is paired with a Matter controller. */
internal val com.selravik.system2.data.model.dto.hub.matter.MatterBridgeDTO.isEnabled: Boolean get() = integrationPaired

/** The integrations repository behind the settings repository (LoadMatterBridgeInfoCoroutine's Control anywhere source). */
internal val IntegrationsViewModel.resourceProvider: DeviceActionHandler get() = settingsRepository

internal val DeviceActionHandler.repository: IntegrationRepository get() = integrations

/** Whether Control anywhere is on. */
internal val IntegrationRepository.enabledState: Flow<Boolean> get() = isControlAnywhereEnabled
