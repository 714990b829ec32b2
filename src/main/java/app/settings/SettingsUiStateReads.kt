package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings screen's state flow under the backing-field name the settings coroutines (context(SettingsViewModel)) write it by. */
internal val SettingsViewModel._uiState: MutableStateFlow<SettingsUiState> get() = uiState
