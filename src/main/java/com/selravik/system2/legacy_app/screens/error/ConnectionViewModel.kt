package com.selravik.system2.legacy_app.screens.error

/**
 * The connection banner's steps in the form its action handler (app.connection.connectionActionHandler) takes them:
 * the banner's [Action] decides its button (hidden, retry, skip) or where the app goes (the hub's main screen once
 * ready, the no-Wi-Fi dialog).
 */
object ConnectionViewModel {
    sealed interface Action {
        /** The banner's button is hidden (its room kept). */
        data object Gone : Action

        /** The hub is reachable: the app goes on to its hubs unless it is already on the hub's screens. */
        data object Ready : Action

        /** The button retries connecting. */
        data object ShowRetryButton : Action

        /** The button skips the Wi-Fi check. */
        data object ShowSkipButton : Action

        /** The phone has no Wi-Fi: the no-Wi-Fi dialog opens. */
        data object OpenNoWifiDialog : Action
    }
}
