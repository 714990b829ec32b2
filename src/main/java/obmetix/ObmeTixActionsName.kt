package obmetix

/**
 * What the hub settings' email card calls (app.ui.compose.LambdaDispatcher kind 22, built by
 * app.settings.ui.ObmeTixContent with its ObmeTixHolder): the holder's click that opens the email step.
 */
typealias ObmeTixActions = app.settings.ui.ObmeTixHolder
