package app.format

/** The pairing code's shown form (formatPairingCode), as the set-up screens group it: HomeSetupHelpers. */
typealias CodeFormatter = app.ui2.HomeSetupHelpers
