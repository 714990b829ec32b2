package app.settings

import androidx.lifecycle.viewModelScope

/*
 * The four jobs SettingsViewModel starts on creation, each over the settings' state loaders in this
 * package.
 */

/** The start: the home sync, then the signed-in account and the energy setup (checkConditionCoroutine). */
class SettingsStartupJob(private val viewModel: SettingsViewModel) {
    suspend fun run() = with(viewModel) { checkConditionCoroutine(viewModel.viewModelScope) }
}

/** The hub, its device, the user and Control anywhere, combined into the settings state (SettingsStateLoader). */
class SettingsCollectJob(private val viewModel: SettingsViewModel) {
    suspend fun run() = SettingsStateLoader(viewModel).load()
}

/** The legal documents' re-approval status and its cards (observeSettings). */
class SettingsRefreshJob(private val viewModel: SettingsViewModel) {
    suspend fun run() = viewModel.observeSettings()
}

/** The Matter progress dialog preference (observeFlow). */
class SettingsWatchJob(private val viewModel: SettingsViewModel) {
    suspend fun run() = with(viewModel) { observeFlow() }
}
