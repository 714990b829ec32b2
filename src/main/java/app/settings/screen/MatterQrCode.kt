/*
 * Wraps a single QR code payload string as a comparable value.
 */
package app.settings.screen

data class MatterQrCode(val qrCode: String)
