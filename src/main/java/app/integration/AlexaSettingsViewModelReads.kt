package app.integration

/**
 * ConfirmRemoveAccountDialog's confirm: unlinks the Alexa account through the integrations
 * repository; each status of the call goes to statusLiveData, which the dialog observes (success
 * opens the disable-success screen, anything else restores its button).
 */
suspend fun AlexaSettingsViewModel.removeAccount() {
    alexaClient.disableAlexa().collect { status -> statusLiveData.value = status }
}

/** The dialog's view model as RemoveAccountDialogAction reads it (the lazy's value). */
internal val AlexaSettingsViewModel.value: AlexaSettingsViewModel get() = this

/** The Alexa settings view model under the name RemoveAccountDialogAction gives it. */
typealias SceneEditorViewModel = AlexaSettingsViewModel
