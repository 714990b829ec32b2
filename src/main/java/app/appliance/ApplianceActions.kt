package app.appliance

/**
 * The appliance dialog's two buttons (MusicPlayerMappings kinds 22 and 23: dismiss, confirm) are a
 * confirmation dialog's pair.
 */
typealias ApplianceActions = confirmation.ConfirmationActions
