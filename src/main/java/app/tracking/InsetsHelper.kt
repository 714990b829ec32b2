package app.tracking

/** The host view's keyboard (IME insets) controller; see app.insets.InsetsHelper. */
typealias InsetsHelper = androidx.core.view.SoftwareKeyboardControllerCompat
