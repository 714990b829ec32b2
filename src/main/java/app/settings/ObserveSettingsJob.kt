package app.settings

class ObserveSettingsJob(val viewModel: SettingsViewModel) {

    suspend fun run() {
        // The kind-0 action passed here only sets isLoading to true.
        viewModel.settingsSync.observe(SettingsStateAction(viewModel, 0))
    }
}
