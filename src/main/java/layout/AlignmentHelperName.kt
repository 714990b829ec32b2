package layout

/** Compose's Arrangement under the name the device tiles' hand-lowered columns take it by (app.devices.DeviceScreenComposables). */
typealias AlignmentHelper = androidx.compose.foundation.layout.Arrangement
