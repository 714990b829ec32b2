package app.welcome

/** The welcome screen's actions, which host its settings (cancel) dialog: the home onboarding's AuthActions. */
typealias SettingsDialogHost = app.home5.AuthActions
