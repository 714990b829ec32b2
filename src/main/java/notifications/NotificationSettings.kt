package notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import notificationmodel.NotificationSetting

/** The push notification settings screen's view model: the settings, each turned on or off from its two rows. */
class NotificationSettingsViewModel : ViewModel() {
    private val state = MutableStateFlow<List<NotificationSetting>>(emptyList())
    val settings: StateFlow<List<NotificationSetting>> get() = state

    fun onSettingsLoaded(settings: List<NotificationSetting>) {
        state.value = settings
    }

    fun setEnabled(setting: NotificationSetting, enabled: Boolean) = state.update { list ->
        list.map { if (it.id == setting.id) it.copy(isEnabled = enabled) else it }
    }
}

/** A notification setting's on/off row tap (ScreenSectionLambda kind 14): [kind] 0 turns [setting] on, 1 off. */
class NotificationSettingCallbacks(
    @JvmField val viewModel: NotificationSettingsViewModel,
    @JvmField val setting: NotificationSetting,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setEnabled(setting, true)
            1 -> viewModel.setEnabled(setting, false)
        }
    }
}
