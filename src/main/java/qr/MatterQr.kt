package qr

/** The Matter QR payload rules (MatterQrParser) under the name the deep-link scanner reads them by. */
typealias MatterQr = app.settings.screen.MatterQrParser
