package titles

/** A state whose title SettingsScreenContent kind 3 shows in the top bar: the wake-up detail screen's state. */
typealias TitleState = ikea.wakeup.state.WakeUpDetailUiState
