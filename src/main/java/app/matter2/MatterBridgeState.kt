/*
 * Immutable snapshot of integration pairing status, pairing payload and manual code, and
 * provisioning.
 */
package app.matter2

public data class MatterBridgeState(
    val integrationPaired: Boolean,
    val integrationPairingAllowed: Boolean,
    val integrationPairingPayload: String,
    val integrationManualPairingCode: String,
    val provisioned: Boolean,
)
