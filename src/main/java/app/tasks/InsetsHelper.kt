package app.tasks

/** The host view's keyboard (IME insets) controller, built from the view (CrashlyticsBridge kind 7); see app.insets.InsetsHelper. */
typealias InsetsHelper = androidx.core.view.SoftwareKeyboardControllerCompat
