package activitylog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The push settings screen's state (PushSettingsPresenter): loading until the enabled sensor actions first
 * come in, whether the screen can be used, the hub's time zone the settings were read for, and the sensor's
 * settings as last read.
 */
data class SettingsPayload(
    override val isLoading: Boolean = true,
    override val isEnabled: Boolean = false,
    val notificationPermissionStatus: HubTimeZone? = null,
    override val sensorSettings: Any? = null,
) : sensorstate.StateContent

/** Applies [reducer] to the presenter's state (the MutableStateFlow its observeUiState hands out). */
@Suppress("UNCHECKED_CAST")
internal fun PushSettingsPresenter.observeUiStateChange(reducer: SettingsPayload.() -> SettingsPayload) =
    (observeUiState() as MutableStateFlow<SettingsPayload>).update(reducer)
