package app.activity

/**
 * The activity the QR scanner is opened in (ExpandableListUi's openQrScanner starts it with the
 * scanner flag, the scanned QR code and the Matter manual pairing code as extras): the add-devices
 * flow's host, under the name that helper imports it by.
 */
typealias SettingsDialogHost = com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity
