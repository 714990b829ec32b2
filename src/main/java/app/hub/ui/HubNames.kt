package app.hub.ui

// The hub scene screen's state and actions under the names ui's PermissionComposables2.StateScaffold imports them by.

/** The hub scene screen's state (its scene name, end trigger, dialog). */
typealias HubUiState = SceneState

/** The hub scene screen's callbacks (SceneViewModel). */
typealias HubActions = SceneActions
