package app.ui.units

/** A view's insets in pixels (AndroidX's Insets), under the name the device edit screen's insets handler reads. */
typealias Insets = androidx.core.graphics.Insets
