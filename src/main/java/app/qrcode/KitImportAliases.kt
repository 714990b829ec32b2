package app.qrcode

// The Matter bridge pairing screen's state and actions under the names app.ui2.PoaContent takes them by
// (app.settings.DashboardComposable hands it a MatterBridgeUiState and the screen's ScreenCallbacks).

typealias QrCodeUiState = app.settings.screen.MatterBridgeUiState

typealias QrCodeActions = app.settings.screen.ScreenCallbacks
