package app.settings

// The settings actions under the names PrivacyListLambda's rows bind them by.

/** Opens the experimental features (SettingsActions.openExperimentalFeatures). */
internal fun SettingsActions.goToExperimentalFeatures() = openExperimentalFeatures()

/** Opens the help and support page (SettingsActions.openSupportPage). */
internal fun SettingsActions.helpAndSupportClicked() = openSupportPage()

/** Opens the terms and conditions (SettingsActions.openTermsPage). */
internal fun SettingsActions.termsConditionsClicked() = openTermsPage()
